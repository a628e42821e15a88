/*
 * Builds a full-screen language picker: a background sprite, then one button for each active slot
 * among the first seven language entries, stacked around the vertical center. Input closes the app
 * on back. A touch on a button plays a click, switches, saves and reloads fonts when the chosen
 * language differs from the current one, then replaces this scene with the title scene.
 */
package com.valritor.videos;

class c_LanguageScene extends c_Scene{

	c_ArrayList6 m_buttons = new c_ArrayList6().m_ArrayList_new();

	public final c_LanguageScene m_LanguageScene_new()
	{
		super.m_Scene_new();
		c_Sprite t_bg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		if(c_ImageManager.m_isNightMode) t_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		t_bg.p_setSize(this.p_width(), this.p_height(), true, true);
		t_bg.p_setAnchorPoint(0, 0);
		this.p_addChild(t_bg);
		
		//button size
		float size = bb_math.g_Min2(this.p_height() / 7.0f / 1.25f, this.p_height() * 0.055f * 1.2f);
		// Button width is the smaller of 80% of scene width and four times button height. For
		// example, a 1000-high scene gives size = min(114.3, 66) = 66, so width = min(0.8 ×
		// sceneWidth, 264).
		float width = bb_math.g_Min2(this.p_width() * 0.8f, size / 0.25f);
		
		int colorIndex = -1;
		for(int i = 0; i < 7; i++){
			if(c_Data.m_langActive[i] != 0){//make a button
				// The color index advances only when a button is made, so inactive languages don't
				// use up a palette color and the first button gets index 0.
				colorIndex = bb_utilities.g_wrapNumber(colorIndex + 1, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
				c_SimpleButton b = new c_SimpleButton().m_SimpleButton_new(width, size, 
													c_TextManager.m_language[i].toUpperCase(), 
													bb_.g_regularFont, 
													c_ImageManager.m_COLOR_WHITE, 
													c_ImageManager.m_PALETTE[colorIndex]);
				// Holds the language slot i, so the touch handler can compare it with the current
				// language and pass it to m_setLanguage.
				b.m_id = i;
				m_buttons.p_Add4(b);
				p_addChild(b);
			}
		}
		
		//position buttons
		int n = m_buttons.p_Size();
		// Centers the stack on the scene's middle: with n = 3, n_half = 1, so offsets are -1, 0,
		// +1 button heights × 1.25.
		float n_half = (n - 1) * 0.5f;
		for(int i = 0; i < n; i++){
			c_SimpleButton b = m_buttons.p_Get2(i);
			b.p_setPosition(this.p_width() * 0.5f, this.p_height() * 0.5f 
							+ (i - n_half) * b.p_height() * 1.25f);
			
		}
		
		return this;
	}
	
	@Override
	public final boolean p_receiveInput()
	{
		boolean received=false;
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			received = true;
		}
		else if(bb_input.g_TouchHit(0) != 0){
			for(int i = 0; i < m_buttons.p_Size(); i++){
				c_SimpleButton b = m_buttons.p_Get2(i);
				if(b.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					
					//play a sound
					bb_director.g_soundManager.p_playSound(0, -1, 1);
					
					//if a new language was selected - set the language of this app!
					if(b.m_id != c_Data.m_language){
						c_Data.m_setLanguage(b.m_id);
						c_Data.m_saveData();
						//reload fonts
						c_GameActivity activity = bb_std_lang.as(c_GameActivity.class, bb_director.g_activity);
						// Fonts are reloaded only after the new language is saved.
						activity.p_loadFonts(false);
					}
					
					//and exit
					c_TitleScene nextScene = new c_TitleScene().m_TitleScene_new();
					bb_director.g_replaceScene(nextScene, true, true);
					received = true;
					
					// Stops at the first button hit, so only one scene replacement happens per
					// touch.
					break;
				}
			}
		}
		return received;
	}
}
