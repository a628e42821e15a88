/*
 * A popup showing an ad message, an install button and a tappable remind label below it. Input
 * goes to the base popup first. Only when the popup declines does this class test the touch
 * against the install button, reporting index 0, and then the remind label, reporting index 1.
 * Either choice plays sound 0 and hides the dialog before notifying the callback.
 */
package com.valritor.videos;

class c_AdDialog extends c_Popup
{
	c_SimpleButton m_downloadButton;
	c_Label m_remindButton;
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_headerTxt,String t_adText,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		// The text height is 3.5% of the device height and is shared by the message and the remind
		// label.
		float t_txtScale=(bb_app.g_DeviceHeight()*0.035f)/bb_.g_thinFont.p_GetFontHeight();
		c_Label t_textLabel=new c_Label().m_Label_new(t_adText,bb_.g_thinFont,t_txtScale,2,false,false,t_width*0.9f,0.0f);
		t_textLabel.p_setPosition(0.5f*t_width,0.42f*t_height);
		t_textLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(t_textLabel);
		m_downloadButton=new c_SimpleButton().m_SimpleButton_new(100.0f,25.0f,c_TextManager.m_install[c_Data.m_language],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_D_RED);
		// Scaled to 5.5% of the device height, unless that would make it wider than 80% of the
		// dialog.
		m_downloadButton.p_resizeBy2(bb_math.g_Min2(bb_app.g_DeviceHeight()*0.055f/m_downloadButton.p_height(),0.8f*t_width/m_downloadButton.p_width()),true,true);
		m_downloadButton.p_setPosition(0.5f*t_width,0.73f*t_height);
		p_addChild(m_downloadButton);
		m_remindButton=new c_Label().m_Label_new(c_TextManager.m_remind[c_Data.m_language],bb_.g_thinFont,t_txtScale,2,false,false,0.9f*t_width,0.0f);
		m_remindButton.p_setPosition(0.5f*t_width,0.9f*t_height);
		m_remindButton.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		p_addChild(m_remindButton);
		return this;
	}
	public final c_AdDialog m_AdDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		boolean t_didReceive=true;
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				if(m_downloadButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,0);
				}else{
					if(m_remindButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						p_show(false);
						m_callback.p_onButtonPressed(this,1);
					}else{
						// A touch outside both controls returns false so the caller can handle it.
						t_didReceive=false;
					}
				}
			}else{
				t_didReceive=false;
			}
		}
		return t_didReceive;
	}
}
