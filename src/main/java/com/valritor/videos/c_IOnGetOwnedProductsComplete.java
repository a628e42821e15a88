/*
 * Callback receiving a response code and the array of owned products.
 */
package com.valritor.videos;

interface c_IOnGetOwnedProductsComplete{
	public void p_OnGetOwnedProductsComplete(int t_responseCode,c_Product[] t_products);
}
