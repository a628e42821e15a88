/*
 * Draws a slideshow progress indicator: a thin bar sprite with a round dot that slides along it to
 * mark the current frame. The constructor loads both images, adds them as children and sizes the
 * node. setSize lays out the bar and dot, and setSize and setFrameIndex2 both end by recomputing
 * the dot's x from the frame index and frame count.
 */
package com.valritor.videos;

class c_SlideshowProgressBar extends c_Node2d{
	c_Sprite m_bar;
	c_Sprite m_dot;
	int m_frameIndex;
	int m_totalFrames;
	public c_SlideshowProgressBar(){
		super();
		m_bar=null;
		m_dot=null;
		m_frameIndex=0;
		m_totalFrames=2;
	}
	public final void p_updateDotPosition(){
		// The dot's x is frameIndex times bar width over (totalFrames-1): with width 100 and 5
		// frames, index 2 lands at 50. totalFrames never drops below 2, so the divisor is never
		// zero.
		m_dot.p_setPosition((float)m_frameIndex*(m_bar.p_width()/(float)(m_totalFrames-1)),m_bar.p_y());
	}
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		// Only the node itself is resized here, with children neither scaled nor moved, because
		// the bar and dot are laid out explicitly below.
		super.p_setSize(t_width,t_height,false,false);
		m_bar.p_setSize(t_width,t_height*0.2f,true,true);
		m_bar.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_dot.p_setSize(t_height,t_height,true,true);
		p_updateDotPosition();
	}
	public final c_SlideshowProgressBar m_SlideshowProgressBar_new(){
		super.m_Node2d_new();
		m_bar=(new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("nuts_slideshow_16x16_white.png",1,c_Image.m_DefaultFlags)));
		p_addChild(m_bar);
		m_dot=(new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("nuts_slideshow_circle_32x32_white.png",1,c_Image.m_DefaultFlags)));
		p_addChild(m_dot);
		p_setSize(100.0f,10.0f,true,true);
		return this;
	}
	public final void p_setColor2(int[] t_color){
		m_bar.p_setColor2(t_color);
		m_dot.p_setColor2(t_color);
	}
	public final void p_setFrameIndex2(int t_index,int t_frameCount){
		// The frame count is floored at 2 and the index is clamped to 0..count-1. For example,
		// index 7 with 3 frames becomes 2, which pins the dot at the bar's end.
		m_totalFrames=bb_math.g_Max(2,t_frameCount);
		m_frameIndex=bb_math.g_Clamp(t_index,0,m_totalFrames-1);
		p_updateDotPosition();
	}
}
