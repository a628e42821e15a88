/*
 * A tappable sprite that switches the app between day and night mode. A touch inside it flips the
 * image manager's night flag, saves the flag to shared preferences, and swaps the sprite's own
 * icon. It then asks its title scene to recolour.
 */
package com.valritor.videos;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver{
	public c_ColorModeButton() {
	}
	public final void p_updateColors(){
		p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
	}
	/**
	 * Shows the icon for the mode a tap would switch to, so night mode shows the day icon.
	 */
	public final void p_changeImage(){
		if(c_ImageManager.m_isNightMode){
			p_setImage(c_ImageManager.m_getCached("mode_day.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("mode_night.png",1),true,true);
		}
	}
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	public final void p_setModeImage(){
		float t_h=p_height();
		p_changeImage();
		// Scales by the old height over the new one so the button keeps its on-screen height; for
		// example, 80 before and 40 after gives a factor of 2.
		p_resizeBy2(t_h/p_height(),true,true);
	}
	public final boolean p_receiveInput(){ //receiveInput implements c_IUserInputReceiver.receiveInput
		boolean t_result=false;
		if(p_visible() && (bb_input.g_TouchHit(0)!=0) && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			t_result=true;
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			c_ImageManager.m_setNightMode((!c_ImageManager.m_isNightMode));
			bb_director.g_sharedPreferences.p_AddPrim("nightMode",c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_commit();
			p_setModeImage();
			// The owning scene is cast to c_TitleScene so its colours follow the new mode.
			bb_std_lang.as(c_TitleScene.class,p_scene()).p_updateColors();
		}
		return t_result;
	}
}
