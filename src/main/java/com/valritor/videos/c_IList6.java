/*
 * Abstract indexed list of c_SimpleButton elements on top of c_ICollection6, offering an index
 * check against p_Size and an abstract p_Get2.
 */
package com.valritor.videos;

abstract class c_IList6 extends c_ICollection6{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList6 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		// Both bounds are tested, so negatives and anything at or past the size are reported.
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_SimpleButton p_Get2(int t_index);
}
