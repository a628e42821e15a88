package com.valritor.videos;

/**
 * A list of offers, one row each with a title, a detail line and a price tag; touching a row
 * reports its index. Here the offers are the coin packs, parallel to c_Data.m_sku.
 * c_PictureHelpDialog lists its hints the same way.
 */
class c_PurchaseDialog extends c_Popup{
	c_Node2d[] m_rows=new c_Node2d[0];
	c_Sprite[] m_priceTags=new c_Sprite[0];
	c_Label[] m_priceLabels=new c_Label[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		int t_count=bb_std_lang.length(c_Data.m_skuCoins);
		String[] t_details=bb_std_lang.stringArray(t_count);
		String[] t_prices=bb_std_lang.stringArray(t_count);
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_details[t_i]=String.valueOf(c_Data.m_skuCoins[t_i])+" "+c_TextManager.m_coins[c_Data.m_language];
			t_prices[t_i]=c_TextManager.m_pbPricePrefix[c_Data.m_language]+" "+c_Data.m_skuPrice[t_i];
		}
		p_addOffers(c_TextManager.m_pbBigText[c_Data.m_language],t_details,t_prices);
		return this;
	}
	public final boolean p_receiveInput(){
		return super.p_receiveInput() || c_ResetDialog.m_receiveButtons(this,m_rows);
	}
	/**
	 * Scales the label to fit the box, keeping its proportions.
	 */
	static public void m_fit(c_Label t_label,float t_maxWidth,float t_maxHeight){
		t_label.p_resizeBy2(bb_math.g_Min2(t_maxHeight/t_label.p_height(),t_maxWidth/t_label.p_width()),true,true);
	}
	/**
	 * Rows share the body below the header. The title sits above the middle of a row and the
	 * detail below it, both left-aligned; the price tag fills the right 38%.
	 */
	public final void p_addOffers(String[] t_titles,String[] t_details,String[] t_prices){
		int t_count=bb_std_lang.length(t_titles);
		m_rows=new c_Node2d[t_count];
		m_priceTags=new c_Sprite[t_count];
		m_priceLabels=new c_Label[t_count];
		float t_top=m_headerBg.p_bottom()+p_height()*0.03f;
		float t_rowWidth=p_width()*0.9f;
		float t_rowHeight=(p_height()*0.97f-t_top)/(float)t_count;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_rows[t_i]=new c_Node2d().m_Node2d_new();
			m_rows[t_i].p_setSize(t_rowWidth,t_rowHeight,true,true);
			m_rows[t_i].p_setAnchorPoint(0.0f,0.0f);
			m_rows[t_i].p_setPosition(p_width()*0.05f,t_top+t_rowHeight*(float)t_i);
			p_addChild(m_rows[t_i]);
			c_Label t_title=new c_Label().m_Label_new(t_titles[t_i],bb_.g_regularFont,1.0f,1,false,false,0.0f,0.0f);
			m_fit(t_title,t_rowWidth*0.58f,t_rowHeight*0.42f);
			t_title.p_setAnchorPoint(0.0f,1.0f);
			t_title.p_setPosition(0.0f,t_rowHeight*0.55f);
			t_title.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
			m_rows[t_i].p_addChild(t_title);
			c_Label t_detail=new c_Label().m_Label_new(t_details[t_i],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
			m_fit(t_detail,t_rowWidth*0.58f,t_rowHeight*0.32f);
			t_detail.p_setAnchorPoint(0.0f,0.0f);
			t_detail.p_setPosition(0.0f,t_rowHeight*0.55f);
			t_detail.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
			m_rows[t_i].p_addChild(t_detail);
			m_priceTags[t_i]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
			m_priceTags[t_i].p_setSize(t_rowWidth*0.38f,t_rowHeight*0.64f,true,true);
			m_priceTags[t_i].p_setAnchorPoint(1.0f,0.5f);
			m_priceTags[t_i].p_setPosition(t_rowWidth,t_rowHeight*0.5f);
			m_priceTags[t_i].p_setColor2(c_ImageManager.m_COLOR_D_GREEN);
			m_rows[t_i].p_addChild(m_priceTags[t_i]);
			m_priceLabels[t_i]=new c_Label().m_Label_new("",bb_.g_regularFont,1.0f,1,false,false,0.0f,0.0f);
			m_priceLabels[t_i].p_setPosition(m_priceTags[t_i].p_width()*0.5f,m_priceTags[t_i].p_height()*0.5f);
			m_priceTags[t_i].p_addChild(m_priceLabels[t_i]);
			p_setPrice(t_i,t_prices[t_i]);
		}
	}
	public final void p_setPrice(int t_index,String t_text){
		m_priceLabels[t_index].p_setText(t_text);
		m_fit(m_priceLabels[t_index],m_priceTags[t_index].p_width()*0.9f,m_priceTags[t_index].p_height()*0.6f);
	}
}
