package com.valritor.videos;

/**
 * Credits bought coin packs and remembers that the player has paid.
 */
class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.m_id)*t_quantity);
		c_Data.m_saveData();
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_director.g_sharedPreferences.p_commit();
		bb_.g_isPayingUser=true;
	}
	/**
	 * Owned coin packs are purchases the game has not credited yet.
	 */
	public final void p_restorePurchases(c_Product[] t_purchases){
		for(int t_i=0;t_i<bb_std_lang.length(t_purchases);t_i=t_i+1){
			p_savePurchase(t_purchases[t_i],1);
		}
	}
}
