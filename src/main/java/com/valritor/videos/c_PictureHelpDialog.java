package com.valritor.videos;

/**
 * The hints for a puzzle: 0 reveal letters, 1 reveal a word, 2 skip the video, 3 shuffle, each
 * with its coin cost. A hint the coins cannot pay for is greyed, yet its press is still reported
 * so the scene can offer coins.
 */
class c_PictureHelpDialog extends c_PurchaseDialog{
	int[] m_costs=new int[4];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		p_addOffers(c_TextManager.m_hbBigText[c_Data.m_language],c_TextManager.m_hbSmallText[c_Data.m_language],bb_std_lang.stringArray(4));
		p_setItemCosts(m_costs);
		return this;
	}
	/**
	 * A cost of 0 shows as free.
	 */
	public final void p_setItemCosts(int[] t_costs){
		m_costs=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_costs);t_i=t_i+1){
			if(m_costs[t_i]>0){
				p_setPrice(t_i,c_TextManager.m_get[c_Data.m_language]+" "+String.valueOf(m_costs[t_i]));
			}else{
				p_setPrice(t_i,c_TextManager.m_free[c_Data.m_language]);
			}
		}
	}
	public final void p_updateButtonStatus(){
		int t_coins=c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(m_costs);t_i=t_i+1){
			if(m_costs[t_i]<=t_coins){
				m_priceTags[t_i].p_setColor2(c_ImageManager.m_COLOR_D_GREEN);
			}else{
				m_priceTags[t_i].p_setColor2(c_ImageManager.m_COLOR_GREY_192);
			}
		}
	}
}
