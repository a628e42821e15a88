/*
 * A banner node for a single ad. A rounded placeholder with an arrow sits on the left, a bold
 * title and a thin description sit to its right, and an install button is centred along the
 * bottom. p_init asks the global ad manager for the next ad, fills the labels, starts an async
 * icon download, then shrinks the panel and queues a scale action. When no ad is available, the
 * panel is hidden instead. A tap on the install button opens the store page for the ad's app and
 * loads the next ad at once. A downloaded icon replaces the placeholder only if it matches the
 * most recently requested URL.
 */
package com.valritor.videos;

class c_AdArea extends c_Node2d implements c_IOnLoadImageComplete,c_IUserInputReceiver
{
	c_RoundedRectangle m_iconPlaceholder;
	float m_textLeft;
	float m_maxTextWidth;
	c_Label m_titleLabel;
	c_Label m_descLabel;
	c_SimpleButton m_installButton;
	c_Sprite m_icon;
	String m_iconURL="";
	public final c_AdArea m_AdArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The placeholder is a square half the panel height, anchored at its top-right. Placing it
		// at 0.55h puts its left edge at 0.05h.
		m_iconPlaceholder=new c_RoundedRectangle().m_RoundedRectangle_new(t_height*0.5f,t_height*0.5f,0.11f*t_height,c_ImageManager.m_COLOR_GREY_224,false);
		m_iconPlaceholder.p_setAnchorPoint(1.0f,0.0f);
		m_iconPlaceholder.p_setPosition(0.55f*t_height,0.0f);
		p_addChild(m_iconPlaceholder);
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		t_arrow.p_resizeBy2(m_iconPlaceholder.p_height()*0.45f/t_arrow.p_height(),true,true);
		t_arrow.m_mirrorY=true;
		t_arrow.p_setPosition(m_iconPlaceholder.p_width()*0.55f,m_iconPlaceholder.p_height()*0.5f);
		m_iconPlaceholder.p_addChild(t_arrow);
		// Text starts 10% past the placeholder's right edge: 0.55h × 1.1 = 0.605h.
		m_textLeft=0.55f*t_height*1.1f;
		m_maxTextWidth=t_width-m_textLeft;
		m_titleLabel=new c_Label().m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// Uses the smaller of two scales: one makes the title 16% of the panel height, the other
		// fits the text width.
		m_titleLabel.p_resizeBy2(bb_math.g_Min2(0.16f*t_height/m_titleLabel.p_height(),m_maxTextWidth/m_titleLabel.p_width()),true,true);
		m_titleLabel.p_setAnchorPoint(0.0f,0.0f);
		m_titleLabel.p_setPosition(m_textLeft,0.02f*t_height);
		p_addChild(m_titleLabel);
		m_descLabel=new c_Label().m_Label_new("",bb_.g_thinFont,m_titleLabel.p_height()*0.8f/bb_.g_thinFont.p_GetFontHeight(),1,false,false,m_maxTextWidth,0.0f);
		// shrink the description until it fits beside the icon
		while(m_descLabel.p_height()>m_iconPlaceholder.p_bottom()*1.1f-m_titleLabel.p_bottom()){
			m_descLabel.p_setFontScale2(m_descLabel.p_getFontScaleX()*0.95f);
		}
		m_descLabel.p_setAnchorPoint(0.0f,0.0f);
		m_descLabel.p_setPosition(m_textLeft,m_titleLabel.p_bottom());
		p_addChild(m_descLabel);
		// The button is 5.5% of the device height and four times as wide as it is tall.
		float t_btnHeight=(bb_app.g_DeviceHeight())*0.055f;
		float t_btnWidth=t_btnHeight/0.25f;
		m_installButton=new c_SimpleButton().m_SimpleButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_install[c_Data.m_language],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_D_RED);
		m_installButton.p_setAnchorPoint(0.5f,1.0f);
		m_installButton.p_setPosition(0.5f*t_width,t_height);
		p_addChild(m_installButton);
		p_updateColors();
		// The panel stays hidden until p_init finds an ad.
		p_visible2(false);
		return this;
	}
	public final c_AdArea m_AdArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_iconPlaceholder.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
			m_titleLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
			m_descLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}else{
			m_iconPlaceholder.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
			m_titleLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
			m_descLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
	}
	// *** PUBLIC INTERFACE ***
	public final boolean p_init(){
		boolean t_isContentLoaded=true;
		// Returns false before the manager's data has loaded, or when every ad is counting down or
		// invalid.
		t_isContentLoaded=bb_.g_adManager.p_chooseNextAd();
		if(t_isContentLoaded){
			m_iconPlaceholder.p_visible2(true);
			m_titleLabel.p_setText(bb_.g_adManager.p_adTitle());
			m_titleLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.16f/m_titleLabel.p_height(),m_maxTextWidth/m_titleLabel.p_width()),true,true);
			String[] t_lines = bb_std_lang.split(bb_.g_adManager.p_adText(),"\n");
			// Only the first line of the ad text is shown, trimmed.
			String t_adText=(t_lines)[0].trim();
			m_descLabel.p_setText(t_adText);
			// The scale is reset from the new title height before shrinking again, so a short text
			// can grow back after a long one.
			m_descLabel.p_setFontScale2(m_titleLabel.p_height()*0.8f/bb_.g_thinFont.p_GetFontHeight());
			while(m_descLabel.p_height()>m_iconPlaceholder.p_bottom()*1.1f-m_titleLabel.p_bottom()){
				m_descLabel.p_setFontScale2(m_descLabel.p_getFontScaleX()*0.95f);
			}
			if((m_icon)!=null){
				p_removeChild(m_icon);
			}
			String t_iconURL=bb_.g_adManager.p_iconUrl();
			// Stored before the request so that p_OnLoadImageComplete can drop replies for earlier
			// ads.
			m_iconURL=t_iconURL;
			if(t_iconURL.length()>0){
				bb_asyncloaders.g_LoadImageAsync(t_iconURL,1,c_Image.m_DefaultFlags,this);
			}
			p_visible2(true);
			// The panel is cut to a tenth of its size before the scale action with factor 10 is
			// queued.
			p_resizeBy2(0.1f,true,true);
			p_addAction(new c_ScaleAction().m_ScaleAction_new(this,10.0f,500,null,23));
			return true;
		}else{
			p_visible2(false);
			if((m_icon)!=null){
				p_removeChild(m_icon);
			}
		}
		return t_isContentLoaded;
	}
	public final boolean p_receiveInput(){
		boolean t_didAction=true;
		// Only a new hit by touch 0 counts. A false result means the panel is hidden or the touch
		// missed the button, so the caller can pass the input on.
		if(p_visible() && bb_input.g_TouchHit(0)!=0){
			if(m_installButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// A tap on the button with an empty app id is still reported as handled.
				if(bb_.g_adManager.p_appId().length()>0){
					// Marking the ad clicked stores a countdown of 1000 for it, so the p_init call
					// below picks a different ad.
					bb_.g_adManager.p_setAdClicked();
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
					p_init();
				}
			}else{
				t_didAction=false;
			}
		}else{
			t_didAction=false;
		}
		return t_didAction;
	}
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		// ignore images from earlier requests
		if(t_path.compareTo(m_iconURL)==0 && t_image!=null){
			if((m_icon)!=null){
				p_removeChild(m_icon);
			}
			m_icon=new c_Sprite().m_Sprite_new(t_image);
			m_icon.p_setSize(m_iconPlaceholder.p_width(),m_iconPlaceholder.p_height(),true,true);
			m_icon.p_setPosition(m_iconPlaceholder.p_centerX(),m_iconPlaceholder.p_centerY());
			p_addChild(m_icon);
			// Hides the placeholder and its arrow child; p_init shows them again for the next ad.
			m_iconPlaceholder.p_visible2(false);
		}
	}
}
