package com.valritor.videos;

/**
 * A message above two buttons: index 0 confirms, index 1 declines. c_RateUsDialog is the same
 * dialog with its own texts.
 */
class c_ResetDialog extends c_Popup{
	c_Node2d[] m_buttons=new c_Node2d[0];
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		return m_ResetDialog_new2(t_width,t_height,t_headerTxt,c_TextManager.m_eraseWarning[c_Data.m_language],c_TextManager.m_reset[c_Data.m_language],c_TextManager.m_cancel[c_Data.m_language],c_ImageManager.m_COLOR_D_RED,t_callback);
	}
	public final c_ResetDialog m_ResetDialog_new2(float t_width,float t_height,String t_headerTxt,String t_msgTxt,String t_confirmTxt,String t_declineTxt,int[] t_confirmColor,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		// Text height is 3.5% of the device height, as in the other popups.
		float t_txtScale=bb_app.g_DeviceHeight()*0.035f/bb_.g_thinFont.p_GetFontHeight();
		c_Label t_msgLabel=new c_Label().m_Label_new(t_msgTxt,bb_.g_thinFont,t_txtScale,2,false,false,t_width*0.9f,0.0f);
		t_msgLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(t_msgLabel);
		m_buttons=new c_Node2d[]{p_addButton(t_confirmTxt,t_confirmColor,0.27f),p_addButton(t_declineTxt,c_ImageManager.m_COLOR_GREY_160,0.73f)};
		// Centred between the header bottom and the buttons' top.
		t_msgLabel.p_setPosition(0.5f*t_width,m_headerBg.p_bottom()+(m_buttons[0].p_top()-m_headerBg.p_bottom())*0.5f);
		return this;
	}
	/**
	 * Built at 100 by 25, then scaled to at most 5.5% of the device height and 42% of the dialog
	 * width, so two fit side by side near the bottom.
	 */
	public final c_SimpleButton p_addButton(String t_text,int[] t_color,float t_relX){
		c_SimpleButton t_button=new c_SimpleButton().m_SimpleButton_new(100.0f,25.0f,t_text,bb_.g_thinFont,bb_std_lang.emptyIntArray,t_color);
		t_button.p_resizeBy2(bb_math.g_Min2(bb_app.g_DeviceHeight()*0.055f/t_button.p_height(),0.42f*p_width()/t_button.p_width()),true,true);
		t_button.p_setPosition(t_relX*p_width(),p_height()-t_button.p_height()*1.25f);
		p_addChild(t_button);
		return t_button;
	}
	public final boolean p_receiveInput(){
		return super.p_receiveInput() || m_receiveButtons(this,m_buttons);
	}
	/**
	 * Button input of the game's dialogs (c_PurchaseDialog too): a touch on a button plays the
	 * click, hides the dialog and then reports the button's index, so the callback may show it
	 * again. A visible dialog takes every touch.
	 */
	static public boolean m_receiveButtons(c_Popup t_dialog,c_Node2d[] t_buttons){
		if(!t_dialog.p_visible()){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(t_buttons);t_i=t_i+1){
				if(t_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					t_dialog.p_show(false);
					if(t_dialog.m_callback!=null){
						t_dialog.m_callback.p_onButtonPressed(t_dialog,t_i);
					}
					break;
				}
			}
		}
		return true;
	}
}
