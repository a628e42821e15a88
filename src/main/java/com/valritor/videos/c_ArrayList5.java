/*
 * Keeps c_HttpRequest items in an Object array whose first m_size slots are live, with append,
 * range-checked read and in-place replace.
 */
package com.valritor.videos;

import java.util.Arrays;

class c_ArrayList5 extends c_IList5{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList5 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final c_HttpRequest p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_HttpRequest)m_elements[t_index];
	}
	public final boolean p_Add3(c_HttpRequest t_o){
		m_elements=c_ArrayList.m_Insert(m_elements,m_size,m_size,t_o);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * Stores the value at index and returns the one it replaces.
	 */
	public final c_HttpRequest p_Set4(int t_index,c_HttpRequest t_value){
		// Reading through p_Get2 runs the range check before the write; a replace changes neither
		// m_size nor m_modCount.
		c_HttpRequest t_old=p_Get2(t_index);
		m_elements[t_index]=t_value;
		return t_old;
	}
}
