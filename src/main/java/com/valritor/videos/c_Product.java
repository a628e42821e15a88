package com.valritor.videos;

/**
 * A store product: its SKU, the price and title the store lists, and its type (1 = consumable).
 */
class c_Product{
	String m_id="";
	String m_price="";
	String m_title="";
	int m_type=0;
	public final c_Product m_Product_new(String t_id,String t_price,String t_title,int t_type){
		m_id=t_id;
		m_price=t_price;
		m_title=t_title;
		m_type=t_type;
		return this;
	}
}
