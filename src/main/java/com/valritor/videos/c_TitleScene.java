/*
 * Builds the start screen and routes its input. Play opens the level scene, the globe button opens
 * the language scene, and the sound and color mode buttons handle their own taps. A reset button
 * appears only when all levels are unlocked; it opens a confirmation dialog that can erase saved
 * data. When the done count for index 0 equals its word count, an ad area is shown, and a
 * repeating timer retries its setup until it succeeds. Dialog and purchase results return through
 * the callback methods, which update the buttons or show a message popup created on first use.
 */
package com.valritor.videos;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IActionCallback,c_IPurchaseListener{
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_TileButton m_playButton=null;
	c_SimpleButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_ColorModeButton m_colorModeButton=null;
	c_AdArea m_adArea=null;
	boolean m_isResetVisible=false;
	c_TextPopup m_msgPopup=null;
	/**
	 * Reset shows only when both t_on and m_isResetVisible hold. While reset is available, play
	 * moves up to 30% of height, leaving room for reset at 45%; otherwise it sits at 35%.
	 */
	public void p_showButtons(boolean t_on){
		m_languageButton.p_visible2(t_on);
		m_soundButton.p_visible2(t_on);
		m_playButton.p_visible2(t_on);
		m_colorModeButton.p_visible2(t_on);
		if(t_on){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
		if(m_isResetVisible){
			m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.3f);
		}else{
			m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		}
	}
	public c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_bg);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=new c_TileButton().m_TileButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),false);
		// Fits the play word within both 10% of scene height and 80% of width, using whichever
		// limit is tighter.
		float t_scale=bb_math.g_Min2(p_height()*0.1f/m_playButton.p_height(),p_width()*0.8f/m_playButton.p_width());
		m_playButton.p_resizeBy2(t_scale,true,true);
		p_addChild(m_playButton);
		m_resetButton=new c_SimpleButton().m_SimpleButton_new(100.0f,25.0f,c_TextManager.m_reset[c_Data.m_language],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_D_RED);
		t_scale=bb_math.g_Min2(p_height()*0.055f/m_resetButton.p_height(),p_width()*0.8f/m_resetButton.p_width());
		m_resetButton.p_resizeBy2(t_scale,true,true);
		m_resetButton.p_setPosition(p_width()*0.5f,p_height()*0.45f);
		p_addChild(m_resetButton);
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_height()*0.35f,p_height()*0.35f,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_height()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		m_soundButton.p_resizeBy2(p_height()*0.065f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_languageButton=new c_Node2d().m_Node2d_new();
		m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,0.0f);
		m_langLabel=new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_.g_regularFont,1.0f,1,false,false,0.0f,0.0f);
		m_langLabel.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
		m_langLabel.p_resizeBy2(m_globe.p_height()*0.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The button spans the label plus 1.1 globe widths. This leaves a gap of 0.1 globe width
		// between the label on the left and the globe pinned to the right edge.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),0.0f);
		m_globe.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// Anchored at its bottom-right corner, 2% of width in from the right and up from the
		// bottom. The sound and color mode buttons then take its vertical center.
		m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(m_languageButton);
		m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		m_colorModeButton=new c_ColorModeButton().m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(0.0f,0.5f);
		m_colorModeButton.p_resizeBy2(p_height()*0.06f/m_colorModeButton.p_height(),true,true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right()+p_width()*0.02f,m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		// The ad area is created only in this case, so the input and color code checks it for
		// null. The retry timer added below relies on it being set.
		if(c_Data.m_getDoneCount(0)==c_Data.m_getWordCount(0)){
			m_adArea=new c_AdArea().m_AdArea_new(p_height()*0.45f,p_height()*0.2f);
			m_adArea.p_setPosition(p_width()*0.5f,p_height()*0.65f);
			p_addChild(m_adArea);
			if(!m_adArea.p_init()){
				// Repeats every 500 until p_init succeeds, after which p_onActionComplete removes
				// it.
				p_addAction(new c_TimerAction().m_TimerAction_new(500,1,this,true));
			}
		}
		m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		return this;
	}
	public void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}else{
			m_bg.p_clearColor();
		}
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
		m_colorModeButton.p_updateColors();
		if(m_adArea!=null){
			m_adArea.p_updateColors();
		}
	}
	public boolean p_receiveInput(){
		// The base scene gets the input first; only input it leaves unconsumed reaches the checks
		// below.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			// An open dialog or popup takes the back input first; otherwise a back press exits the
			// app. This branch reports the input as consumed even when nothing happened.
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}else if(bb_input.g_TouchHit(0)!=0){
			// Taps go only to the dialog or popup while either is visible.
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
				return true;
			}
			// There is no return after opening the dialog, so the same tap still reaches the ad,
			// sound, color mode and language checks below.
			if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				if(m_resetDialog!=null){
					m_resetDialog.p_show(true);
				}
			}
			// Short-circuit order means the first receiver that takes the tap keeps the rest from
			// seeing it.
			if((m_adArea!=null && m_adArea.p_receiveInput()) || m_soundButton.p_receiveInput() || m_colorModeButton.p_receiveInput()){
				return true;
			}else if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
				return true;
			}
		}
		return false;
	}
	public void p_onButtonPressed(c_Popup t_popup,int t_index){
		if(t_popup==m_resetDialog){
			// Index 0 confirms: saved data is erased and reset is hidden. Any index closes the
			// dialog, and p_showButtons then reapplies reset visibility and the play position.
			if(t_index==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public void p_showDialogShade(boolean t_on){
		m_dlgShade.p_show(t_on);
	}
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		// Runs on each tick of the retry timer, which stays in place until the ad area initialises
		// and is then removed.
		if(m_adArea.p_init()){
			p_removeAction(t_action);
		}
	}
	public void p_showPopup(String t_header,String t_text){
		// The popup is reused after the first call, with only its header and text replaced.
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_header,t_text);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(p_height()*0.4f,p_height()*0.3f,t_header,t_text,this,0.035f);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		m_msgPopup.p_show(true);
	}
	public void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data){
		int t_1=t_result;
		// Results 0, 2 and 3 pick the message at their own index, with 2 and 3 sharing the
		// cancelled header. Any other result gets the error header and message 4.
		if(t_1==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_1==3){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_1==2){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else{
			p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	public void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}
