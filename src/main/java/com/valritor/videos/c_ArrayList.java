package com.valritor.videos;

import java.util.Arrays;
import java.util.function.Predicate;

/**
 * Scene list. Its static helpers hold the array logic shared by every c_ArrayListN, which all
 * keep their first m_size elements in m_elements.
 */
class c_ArrayList extends c_IList{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Scene)m_elements[t_index];
	}
	/**
	 * Puts o at index, moving the later elements up; returns the array, grown to 2n+10 when full.
	 */
	static Object[] m_Insert(Object[] t_elements,int t_size,int t_index,Object t_o){
		if(t_size==t_elements.length){
			t_elements=Arrays.copyOf(t_elements,t_size*2+10);
		}
		System.arraycopy(t_elements,t_index,t_elements,t_index+1,t_size-t_index);
		t_elements[t_index]=t_o;
		return t_elements;
	}
	/**
	 * Takes out the element at index, moving the later ones down, and returns it.
	 */
	static Object m_RemoveAt(Object[] t_elements,int t_size,int t_index){
		Object t_o=t_elements[t_index];
		System.arraycopy(t_elements,t_index+1,t_elements,t_index,t_size-t_index-1);
		t_elements[t_size-1]=null;
		return t_o;
	}
	/**
	 * Index of the first of the first size elements that matches, or -1.
	 */
	static int m_Find(Object[] t_elements,int t_size,Predicate<Object> t_match){
		for(int t_i=0;t_i<t_size;t_i=t_i+1){
			if(t_match.test(t_elements[t_i])){
				return t_i;
			}
		}
		return -1;
	}
}
