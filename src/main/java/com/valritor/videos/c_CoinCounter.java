/*
 * Shows a coin icon followed by a number label, both scaled to 80% of the given height. The value
 * setter changes the text and widens the node to fit both.
 */
package com.valritor.videos;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin;
	c_Label m_counter;
	public c_CoinCounter(){
		m_coin=null;
		m_counter=null;
		m__value=0;
	}
	int m__value;
	public final void p_value(int t_count){
		m_counter.p_setText(String.valueOf(t_count));
		m__value=t_count;
		// The width is icon width × 1.02 plus text width, matching the label's x offset, so the
		// node ends exactly at the label's right edge; the height is left unchanged.
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		p_setSize(1.0f,t_height,true,true);
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		m_coin.p_resizeBy2(t_height*0.8f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_height*0.5f);
		if(c_ImageManager.m_isNightMode){
			m_coin.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
		}else{
			m_coin.p_setColor2(c_ImageManager.m_COLOR_D_ORANGE);
		}
		p_addChild(m_coin);
		m_counter=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		m_counter.p_resizeBy2(t_height*0.8f/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		m_counter.p_setPosition(m_coin.p_width()*1.02f,t_height*0.54f);
		if(c_ImageManager.m_isNightMode){
			m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}else{
			m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		p_addChild(m_counter);
		// Runs last because p_value reads the widths of both m_coin and m_counter, which must
		// already exist.
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
