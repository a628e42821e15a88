/*
 * Index-based list of c_WordData items with lookup by position and removal by position or from the
 * front, plus a modification counter.
 */
package com.valritor.videos;

abstract class c_IList12 extends c_ICollection12{
	int m_modCount;
	boolean m_rangeChecking;
	public c_IList12(){
		m_modCount=0;
		m_rangeChecking=false;
	}
	public final c_IList12 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Checks the index against the current size. With 2 items, only 0 and 1 pass; any other index
	 * raises an assertion error naming the index and the size.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_WordData p_Get2(int t_index);
	public abstract c_WordData p_RemoveAt(int t_index);
	public abstract c_WordData p_RemoveFirst();
}
