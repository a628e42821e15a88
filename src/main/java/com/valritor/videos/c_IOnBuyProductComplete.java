/*
 * Callback receiving a purchase attempt's response code and the resulting c_Product.
 */
package com.valritor.videos;

interface c_IOnBuyProductComplete{
	public void p_OnBuyProductComplete(int t_responseCode,c_Product t_purchase);
}
