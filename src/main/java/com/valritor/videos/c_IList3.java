/*
 * Abstract indexed list of c_Action elements on top of c_ICollection3: subclasses provide p_Size,
 * p_Get2 and p_RemoveAt, and p_RangeCheck checks an index against the current size.
 */
package com.valritor.videos;

abstract class c_IList3 extends c_ICollection3{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		// Valid indices run from 0 to size-1, so a size of 3 rejects -1 and 3, and an empty list
		// rejects every index.
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_Action p_RemoveAt(int t_index);
	public final c_IList3 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Action p_Get2(int t_index);
}
