/*
 * Builds the shape from two tinted strips that cross in the middle plus one circle sprite per
 * rounded corner, all added as children. The circles, each 2×radius across, fill the notches the
 * strips leave at the corners, and setColor2 tints every piece alike.
 */
package com.valritor.videos;

// Models a filled rectangle with rounded corners, so that the corner radius stays constant, regardless of rectangle size.
class c_RoundedRectangle extends c_Node2d{
	
	c_Sprite[] m_bg=new c_Sprite[2];// bg[0] = full-height strip between the corners, bg[1] = full-width strip between the corners
	c_Sprite[] m_circles = new c_Sprite[0];
	
	public final void p_setColor2(int[] t_color){
		for(int t_i=0;t_i<bb_std_lang.length(m_bg);t_i=t_i+1){
			m_bg[t_i].p_setColor2(t_color);
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_circles);t_i2=t_i2+1){
			m_circles[t_i2].p_setColor2(t_color);
		}
	}
	
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_width,float t_height,float t_radius,int[] t_color,boolean t_straightBottom){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg[0]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg[0].p_setSize(t_width-2.0f*t_radius,t_height,true,true);
		m_bg[0].p_setPosition(0.5f*t_width,0.5f*t_height);
		p_addChild(m_bg[0]);
		m_bg[1]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(t_straightBottom){
			// A straight bottom anchors this strip at its lower edge, so it reaches the node's
			// bottom and squares those corners; with width 100, height 60 and radius 10 it is
			// 100×50, spanning y 10 to 60.
			m_bg[1].p_setSize(t_width,t_height-t_radius,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(0.5f*t_width,t_height);
		}else{
			m_bg[1].p_setSize(t_width,t_height-2.0f*t_radius,true,true);
			m_bg[1].p_setPosition(0.5f*t_width,0.5f*t_height);
		}
		p_addChild(m_bg[1]);
		// Only the top two corners need circles then, and these are the first two entries of the
		// coordinate arrays below.
		if(t_straightBottom){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// Corner centres run top-left, top-right, bottom-right, bottom-left, each inset by the
		// radius; for 100×60 with radius 10 they are (10,10), (90,10), (90,50) and (10,50).
		float[] t_circleX=new float[]{t_radius,t_width-t_radius,t_width-t_radius,t_radius};
		float[] t_circleY=new float[]{t_radius,t_radius,t_height-t_radius,t_height-t_radius};
		for(int t_i=0;t_i<bb_std_lang.length(m_circles);t_i=t_i+1){
			m_circles[t_i]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
			m_circles[t_i].p_setSize(2.0f*t_radius,2.0f*t_radius,true,true);
			m_circles[t_i].p_setPosition(t_circleX[t_i],t_circleY[t_i]);
			p_addChild(m_circles[t_i]);
		}
		p_setColor2(t_color);
		return this;
	}
	
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
