/*
 * Receives a purchase result with code, product, quantity and failure message, plus the results of
 * restoring purchases.
 */
package com.valritor.videos;

interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_responseCode,c_Product t_product,int t_quantity,String t_failedMsg);
	public void p_onRestorePurchasesComplete(int t_responseCode,c_Product[] t_purchases);
}
