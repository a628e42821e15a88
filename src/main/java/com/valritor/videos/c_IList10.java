/*
 * Index-based list of c_Tile items with lookup and removal by position, a modification counter and
 * a bounds check.
 */
package com.valritor.videos;

abstract class c_IList10 extends c_ICollection10{
	/**
	 * Starts at 0, and nothing in this class changes it.
	 */
	int m_modCount;
	boolean m_rangeChecking;
	public c_IList10(){
		m_modCount=0;
		m_rangeChecking=false;
	}
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * On an empty list every index fails, because the size is 0 and no index satisfies 0<=index<0.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_Tile p_Get2(int t_index);
	public abstract c_Tile p_RemoveAt(int t_index);
}
