/*
 * Keeps c_Sprite items in an Object array whose first m_size slots are live; p_Add6 appends and
 * p_Get2 range-checks when m_rangeChecking is set, while p_Clear nulls the live slots and resets
 * m_size but keeps the array.
 */
package com.valritor.videos;

import java.util.Arrays;

class c_ArrayList8 extends c_IList8{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final c_Sprite p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Sprite)m_elements[t_index];
	}
	public final boolean p_Add6(c_Sprite t_o){
		m_elements=c_ArrayList.m_Insert(m_elements,m_size,m_size,t_o);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final void p_Clear(){
		Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
		m_modCount+=1;
	}
}
