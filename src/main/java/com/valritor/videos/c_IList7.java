/*
 * Abstract indexed list of c_JSONObject elements on top of c_ICollection7, with an abstract p_Get2
 * and a size-based index check.
 */
package com.valritor.videos;

abstract class c_IList7 extends c_ICollection7{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			// The error message names the offending index together with the current size, for
			// example 4 against size 4.
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList7 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_JSONObject p_Get2(int t_index);
}
