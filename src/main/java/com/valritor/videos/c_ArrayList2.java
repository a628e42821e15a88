/*
 * Holds c_IUserInputReceiver items in an Object array whose first m_size slots are live, returning
 * them by index (range-checked when m_rangeChecking is set), as the last one, or as a trimmed
 * copy.
 */
package com.valritor.videos;

import java.util.Arrays;

class c_ArrayList2 extends c_IList2{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final c_IUserInputReceiver p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_IUserInputReceiver)m_elements[t_index];
	}
	public final c_IUserInputReceiver p_GetLast(){
		return p_Get2(m_size-1);
	}
}
