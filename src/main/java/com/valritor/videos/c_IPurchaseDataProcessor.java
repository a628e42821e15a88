/*
 * Contract for saving one purchased product with a quantity and for restoring an array of
 * purchases.
 */
package com.valritor.videos;

interface c_IPurchaseDataProcessor{
	public void p_savePurchase(c_Product t_product,int t_quantity);
	public void p_restorePurchases(c_Product[] t_purchases);
}
