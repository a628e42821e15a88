/*
 * Abstract indexed list of c_HttpRequest elements on top of c_ICollection5, with abstract p_Set4
 * and p_Get2 and an index check against p_Size.
 */
package com.valritor.videos;

abstract class c_IList5 extends c_ICollection5{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList5 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public void p_RangeCheck(int t_index){
		int t_size=p_Size();
		// The check uses the size at call time; an empty list fails for any index, including 0.
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_HttpRequest p_Set4(int t_index,c_HttpRequest t_value);
	public abstract c_HttpRequest p_Get2(int t_index);
}
