// Stand-in for the Google Play billing store, which this project cannot reach. It opens with the
// requested products and answers through the game's async-event pump. Every purchase comes back
// unpaid (cancelled by the user, code 1) unless m_paid is set, which only tests do; nothing is owned.
package com.valritor.videos;

import java.util.ArrayList;

class BillingStore implements c_IAsyncEventSource{
	static boolean m_paid=false;
	ArrayList<Runnable> m_pending=new ArrayList<Runnable>();
	final void p_answerLater(Runnable t_answer){
		if(m_pending.isEmpty()){
			bb_asyncevent.g_AddAsyncEventSource(this);
		}
		m_pending.add(t_answer);
	}
	/**
	 * The store lists each requested product at the price the game ships with.
	 */
	public final void p_OpenStoreAsync(c_Product[] t_products,c_IOnOpenStoreComplete t_callback){
		c_Product[] t_listed=new c_Product[bb_std_lang.length(t_products)];
		for(int t_i=0;t_i<bb_std_lang.length(t_products);t_i=t_i+1){
			int t_index=c_Data.m_getSkuIndex(t_products[t_i].m_id);
			String t_price=t_index>=0 ? c_Data.m_skuPrice[t_index] : "";
			t_listed[t_i]=new c_Product().m_Product_new(t_products[t_i].m_id,t_price,t_products[t_i].m_id,t_products[t_i].m_type);
		}
		p_answerLater(() -> t_callback.p_OnOpenStoreComplete(0,t_listed));
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_callback){
		p_answerLater(() -> t_callback.p_OnBuyProductComplete(m_paid ? 0 : 1,t_product));
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_callback){
		p_answerLater(() -> t_callback.p_OnGetOwnedProductsComplete(0,new c_Product[0]));
	}
	/**
	 * Leaves the pump before answering; an answer that asks the store again registers it anew.
	 */
	public final void p_UpdateAsyncEvents(){
		Runnable[] t_answers=m_pending.toArray(new Runnable[0]);
		m_pending.clear();
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		for(Runnable t_answer:t_answers){
			t_answer.run();
		}
	}
}
