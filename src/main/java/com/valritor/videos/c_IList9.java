/*
 * Abstract indexed list of c_StringObject elements on top of c_ICollection9. Subclasses supply
 * access by index, removal by index, removal of the first item and lookup of the last item.
 */
package com.valritor.videos;

abstract class c_IList9 extends c_ICollection9{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList9 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		// Indices below 0 or at or above p_Size() are reported; an empty list rejects all of them.
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_StringObject p_RemoveFirst();
	public abstract c_StringObject p_GetLast();
	public abstract c_StringObject p_Get2(int t_index);
	public abstract c_StringObject p_RemoveAt(int t_index);
}
