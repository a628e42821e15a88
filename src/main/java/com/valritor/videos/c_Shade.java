package com.valritor.videos;

// Used  on menu popups so that the background is covered neutrally, so that user is focused on the popup itself.
class c_Shade extends c_Sprite implements c_IActionCallback{
	
	boolean m_withFade;
	
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		m_withFade=t_withFade;
		if(t_withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	
	public final void p_show(boolean t_on){
		
		// Running actions are removed first so that a pending fade-out cannot hide the shade again
		// after show(true).
		p_removeAllActions();
		if(t_on){
			p_visible2(true);
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(this,0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				// The shade passes itself as the callback, so it turns invisible only once the
				// fade to 0 has finished.
				p_addAction(new c_FadeAction().m_FadeAction_new(this,0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}
	
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		p_visible2(false);
	}
}
