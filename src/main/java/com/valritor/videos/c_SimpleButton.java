/*
 * Builds a button face from a full-size tinted background sprite and a centred text label scaled
 * to fit inside it.
 */
package com.valritor.videos;

class c_SimpleButton extends c_Node2d{
	
	int m_id;
	
	public final c_SimpleButton m_SimpleButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_color,int[] t_bgColor){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		c_Sprite t_bg=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
		t_bg.p_setSize(t_width,t_height,true,true);
		t_bg.p_setPosition(0.5f*t_width,0.5f*t_height);
		// An empty background colour array falls back to the dark red constant, and an empty text
		// colour leaves the label's own colour.
		if(bb_std_lang.length(t_bgColor)==0){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
		}else{
			t_bg.p_setColor2(t_bgColor);
		}
		p_addChild(t_bg);
		c_Label t_lbl=(new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false, 0.0f,0.0f));
		//Scale the label to fit within 70% of the height and 90% of the width, keeping proportions
		float t_lblScale=bb_math.g_Min2((0.7f*t_height)/t_lbl.p_height(),(0.9f*t_width)/t_lbl.p_width());
		// For a 200×50 button and a 100×20 label the height ratio 35/20=1.75 beats 180/100=1.8, so
		// the label becomes 175×35.
		t_lbl.p_resizeBy2(t_lblScale,true,true);
		t_lbl.p_setPosition(0.5f*t_width,0.5f*t_height);
		if(bb_std_lang.length(t_color)>0){
			t_lbl.p_setColor2(t_color);
		}
		p_addChild(t_lbl);
		return this;
	}
	
	public final c_SimpleButton m_SimpleButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
