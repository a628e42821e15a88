/*
 * A sprite button that toggles sound effects on touch and shows an on or off icon. Its image
 * follows the global sound manager's enabled flag. receiveInput plays a click, flips the flag,
 * then swaps the image while keeping the button's height.
 */
package com.valritor.videos;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver{
	public c_SoundButton(){
		super();
	}
	public final void p_updateColors(){
		p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
	}
	public final void p_changeImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			p_setImage(c_ImageManager.m_getCached("sound_on.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("sound_off.png",1),true,true);
		}
	}
	final public c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	public final void p_setSoundImage(){
		float t_h=p_height();
		p_changeImage();
		// A new image resets the size to its pixel dimensions, so old height over new height
		// scales it back. A button 64 high given a 32 pixel image is scaled by 2.
		p_resizeBy2(t_h/p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// The click plays before the flag flips, so turning sound off is heard and turning it
			// on is silent.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
			p_setSoundImage();
			return true;
		}else{
			return false;
		}
	}
}
