package com.valritor.videos;

/**
 * Dialog base: a white rounded body with a coloured header strip and its title, laid out in
 * 0..w/0..h. Back or Esc while visible closes it and reports button -1.
 */
class c_Popup extends c_Node2d implements c_IUserInputReceiver{
	c_IDialogCallback m_callback=null;
	c_Node2d m_headerBg=null;
	c_Label m_headerLabel=null;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_headerText,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		m_callback=t_callback;
		float t_radius=bb_math.g_Min2(t_width,t_height)*0.05f;
		c_RoundedRectangle t_body=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_radius,c_ImageManager.m_COLOR_WHITE,false);
		t_body.p_setPosition(0.5f*t_width,0.5f*t_height);
		p_addChild(t_body);
		float t_headerHeight=t_height*0.2f;
		m_headerBg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_headerHeight,t_radius,c_ImageManager.m_COLOR_D_BLUE,true);
		m_headerBg.p_setPosition(0.5f*t_width,0.5f*t_headerHeight);
		p_addChild(m_headerBg);
		float t_txtScale=t_headerHeight*0.6f/bb_.g_thinFont.p_GetFontHeight();
		m_headerLabel=new c_Label().m_Label_new(t_headerText,bb_.g_thinFont,t_txtScale,2,false,false,0.0f,0.9f*t_width);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_headerLabel.p_setPosition(0.5f*t_width,0.5f*t_headerHeight);
		p_addChild(m_headerLabel);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Shows or hides the dialog and asks the callback to show or hide the shade behind it.
	 */
	public final void p_show(boolean t_on){
		p_visible2(t_on);
		if(m_callback!=null){
			m_callback.p_showDialogShade(t_on);
		}
	}
	/**
	 * Handles Back/Esc only (consuming the Back flag); touches are left to the subclass buttons.
	 */
	public boolean p_receiveInput(){
		if(!p_visible()){
			return false;
		}
		boolean t_back=bb_director.g_activity!=null && bb_director.g_activity.p_isBackPressed(false);
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || t_back){
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,-1);
			}
			return true;
		}
		return false;
	}
}
