/*
 * Index-based list of c_Scene items built on the collection base, with a shared bounds check and
 * lookup by position.
 */
package com.valritor.videos;

abstract class c_IList extends c_ICollection{
	boolean m_rangeChecking;
	public c_IList(){
		m_rangeChecking=false;
	}
	public final c_IList m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Raises an assertion error for any index outside 0..size-1. With 3 items, index 3 fails with
	 * "3 is not 0<=index<3".
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_Scene p_Get2(int t_index);
}
