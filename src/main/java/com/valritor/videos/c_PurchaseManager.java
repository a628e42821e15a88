package com.valritor.videos;

/**
 * Sells the products through the billing store. Bought products are credited through the data
 * processor, and the active scene hears the outcome when it is a purchase listener. Result codes:
 * 0 bought, 1 cancelled by the user, 2 store unavailable, 3 billing disabled, anything else an
 * error.
 */
class c_PurchaseManager implements c_IOnOpenStoreComplete,c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete{
	c_IPurchaseDataProcessor m_processor=null;
	c_Stack3 m_products=new c_Stack3().m_Stack_new();
	BillingStore m_store=new BillingStore();
	// The store counts as unavailable until it has opened.
	int m_storeStatus=2;
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_processor){
		m_processor=t_processor;
		return this;
	}
	public final void p_addProducts(String[] t_skus,int t_type){
		for(int t_i=0;t_i<bb_std_lang.length(t_skus);t_i=t_i+1){
			m_products.p_Push7(new c_Product().m_Product_new(t_skus[t_i],"","",t_type));
		}
	}
	public final void p_openStore(){
		m_store.p_OpenStoreAsync(m_products.p_ToArray(),this);
	}
	/**
	 * The store's listing replaces the requested products; owned products are asked for next.
	 */
	public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_products){
		m_storeStatus=t_result;
		if(t_result==0){
			m_products=new c_Stack3().m_Stack_new2(t_products);
			m_store.p_GetOwnedProductsAsync(this);
		}
	}
	public final c_Product p_getProduct(String t_sku){
		c_Enumerator2 t_enumerator=m_products.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_Product t_product=t_enumerator.p_NextObject();
			if(t_product.m_id.compareTo(t_sku)==0){
				return t_product;
			}
		}
		return null;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		c_Product t_product=p_getProduct(t_sku);
		if(m_storeStatus!=0){
			p_reportPurchase(m_storeStatus,t_product);
		}else if(t_product==null){
			p_reportPurchase(4,null);
		}else{
			m_store.p_BuyProductAsync(t_product,this);
		}
	}
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		if(t_result==0){
			m_processor.p_savePurchase(t_product,1);
		}
		p_reportPurchase(t_result,t_product);
	}
	public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products){
		if(t_result==0 && bb_std_lang.length(t_products)>0){
			m_processor.p_restorePurchases(t_products);
		}
		c_IPurchaseListener t_listener=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		if(t_listener!=null){
			t_listener.p_onRestorePurchasesComplete(t_result,t_products);
		}
	}
	/**
	 * A failed purchase carries the player's message for its code (message 4 for any other code).
	 */
	public final void p_reportPurchase(int t_result,c_Product t_product){
		c_IPurchaseListener t_listener=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		if(t_listener!=null){
			String t_failedMsg="";
			if(t_result!=0){
				t_failedMsg=c_TextManager.m_iapMsg[c_Data.m_language][t_result>0 && t_result<4 ? t_result : 4];
			}
			t_listener.p_onPurchaseComplete(t_result,t_product,1,t_failedMsg);
		}
	}
}
