/*
 * Callback receiving the response code from opening the store, along with an array of products.
 */
package com.valritor.videos;

interface c_IOnOpenStoreComplete{
	public void p_OnOpenStoreComplete(int t_responseCode,c_Product[] t_products);
}
