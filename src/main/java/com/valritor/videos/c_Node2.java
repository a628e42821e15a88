/*
 * One link of the circular list in c_List, holding a JSON item.
 */
package com.valritor.videos;

class c_Node2{
	c_Node2 m__succ;
	c_Node2 m__pred;
	c_JSONDataItem m__data;
	/**
	 * Splices itself between t_pred and t_succ, so c_List passes the head and its predecessor to
	 * append.
	 */
	public final c_Node2 m_Node_new(c_Node2 t_succ,c_Node2 t_pred,c_JSONDataItem t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__data=t_data;
		t_succ.m__pred=this;
		t_pred.m__succ=this;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
}
