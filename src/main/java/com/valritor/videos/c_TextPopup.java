/*
 * A popup with a message label and one OK button. The constructor scales the text to a fraction of
 * device height, places the button near the bottom, and centres the label between header and
 * button. Touching OK plays a click, hides the popup and reports button 0 to the callback. Input
 * that the base popup consumes counts as handled.
 */
package com.valritor.videos;

class c_TextPopup extends c_Popup{
	c_SimpleButton m_okButton;
	c_Label m_textLabel;
	public final boolean p_receiveInput(){
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				// The callback is optional, and the popup is already hidden when it is notified.
				if((m_callback)!=null){
					m_callback.p_onButtonPressed(this,0);
				}
				return true;
			}else{
				return false;
			}
		}else{
			return true;
		}
	}
	public c_TextPopup(){
		super();
		m_okButton=null;
		m_textLabel=null;
	}
	final public c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_headerTxt,String t_msgTxt,c_IDialogCallback t_callback,float t_relTextHeight){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		// Text scale is device height times relTextHeight over font height. On a screen 1000 high,
		// with relTextHeight 0.04 and a 40 pixel font, the scale is 1. Language 2 gets text 10
		// percent smaller.
		float t_txtScale=((float)bb_app.g_DeviceHeight()*t_relTextHeight)/(float)bb_.g_thinFont.p_GetFontHeight();
		if(c_Data.m_language==2){
			t_txtScale*=0.9f;
		}
		m_textLabel=(new c_Label().m_Label_new(t_msgTxt,bb_.g_thinFont,t_txtScale,2,false,false,t_width*0.9f,0.0f));
		m_textLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_textLabel);
		m_okButton=(new c_SimpleButton().m_SimpleButton_new(100.0f,25.0f,c_TextManager.m_ok[c_Data.m_language].toUpperCase(),bb_.g_thinFont,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray));
		// The button is scaled to 5.5% of device height but kept no wider than 80% of the popup
		// width, taking the smaller of the two factors.
		m_okButton.p_resizeBy2(bb_math.g_Min2(((float)bb_app.g_DeviceHeight()*0.055f)/m_okButton.p_height(),(0.8f*t_width)/m_okButton.p_width()),true,true);
		m_okButton.p_setPosition(0.5f*t_width,t_height-m_okButton.p_height()*1.25f);
		p_addChild(m_okButton);
		// The label is placed after the button so it can centre in the gap between the header's
		// bottom and the button's top.
		m_textLabel.p_setPosition(0.5f*t_width,m_headerBg.p_bottom()+(m_okButton.p_top()-m_headerBg.p_bottom())*0.5f);
		return this;
	}
	final public c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setMsg(String t_header,String t_text){
		m_textLabel.p_setText(t_text);
		m_headerLabel.p_setText(t_header);
	}
}
