/*
 * Forward iterator over a c_Stack3 that reads its m_data array directly, from index 0 up to the
 * stack's current p_Length2.
 */
package com.valritor.videos;

class c_Enumerator2{
	c_Stack3 m_stack;
	int m_index;
	c_Enumerator2(){
		m_stack = null;
		m_index = 0;
	}
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stack){
		m_stack = t_stack;
		return this;
	}
	public final c_Enumerator2 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		// The length is read again on each call; m_stack must first be set through
		// m_Enumerator_new.
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
}
