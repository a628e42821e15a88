/*
 * Index-based list of c_Particle items with removal by position or from the end, a modification
 * counter and a bounds check.
 */
package com.valritor.videos;

abstract class c_IList11 extends c_ICollection11{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList11(){
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList11 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Flags negative indexes and indexes at or past the size; for a 5-item list, both -1 and 5
	 * raise the assertion.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_Particle p_RemoveAt(int t_index);
	public abstract c_Particle p_RemoveLast();
}
