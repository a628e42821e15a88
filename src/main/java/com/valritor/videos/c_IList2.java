/*
 * Index-based list of c_IUserInputReceiver items with lookup by position and access to the last
 * item.
 */
package com.valritor.videos;

abstract class c_IList2 extends c_ICollection2{
	boolean m_rangeChecking;
	public c_IList2(){
		m_rangeChecking=false;
	}
	public final c_IList2 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Flags any index below 0 or at or past the current size. For a 4-item list, index 4 fails
	 * with "4 is not 0<=index<4".
	 */
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_IUserInputReceiver p_Get2(int t_index);
	public abstract c_IUserInputReceiver p_GetLast();
}
