/*
 * Shows one of two face sprites as a slideshow state toggle: play at index 0 and pause at index 1.
 * The first constructor loads both images through the slideshow's image pool, fits each to the
 * 100x100 node, centres it, adds it as a child and hides it. setState then shows only the face
 * whose index matches the state.
 */
package com.valritor.videos;

class c_SlideshowStateButton extends c_Node2d{
	c_Sprite[] m_faces;
	public c_SlideshowStateButton(){
		super();
		m_faces=new c_Sprite[2];
	}
	final public c_SlideshowStateButton m_SlideshowStateButton_new(c_Slideshow t_slideshow){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		m_faces[0]=(new c_Sprite().m_Sprite_new(t_slideshow.m_imagePool.p_getCached("nuts_slideshow_play_64x64_white.png","nuts_slideshow_play_64x64_white.png",1,c_Image.m_DefaultFlags)));
		m_faces[1]=(new c_Sprite().m_Sprite_new(t_slideshow.m_imagePool.p_getCached("nuts_slideshow_pause_64x64_white.png","nuts_slideshow_pause_64x64_white.png",1,c_Image.m_DefaultFlags)));
		{
			int t_=0;
			while(t_<bb_std_lang.length(m_faces)){
				t_=t_+1;
				int t_i=t_-1;
				m_faces[t_i].p_setSize(p_width(),p_height(),true,true);
				m_faces[t_i].p_setPosition(p_width()*0.5f,p_height()*0.5f);
				p_addChild(m_faces[t_i]);
				// Both faces start hidden until setState picks one.
				m_faces[t_i].p_visible2(false);
			}
		}
		return this;
	}
	public final c_SlideshowStateButton m_SlideshowStateButton_new2(){
		// No face sprites are created here, so the face slots stay null, and setColor2 and
		// setState need the other constructor.
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor2(int[] t_color){
		{
			int t_=0;
			while(t_<bb_std_lang.length(m_faces)){
				t_=t_+1;
				int t_i=t_-1;
				m_faces[t_i].p_setColor2(t_color);
			}
		}
	}
	public final void p_setState(int t_state){
		// State 2 is folded onto face 0, so states 0 and 2 both show the play face, while any
		// state other than 0, 1 or 2 hides both faces.
		if(t_state==2){
			t_state=0;
		}
		{
			int t_=0;
			while(t_<bb_std_lang.length(m_faces)){
				t_=t_+1;
				int t_i=t_-1;
				m_faces[t_i].p_visible2(t_i==t_state);
			}
		}
	}
}
