/*
 * Keeps c_Node2d items in an Object array whose first m_size slots are live. Appends and inserts
 * both go through p_Insert2, removal by value finds the index with p_IndexOf before p_RemoveAt,
 * and every change, clear and sort bumps the inherited m_modCount.
 */
package com.valritor.videos;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Node list; p_Sort falls back to the list's own comparator, then to
 * bb_collections.g_DEFAULT_COMPARATOR.
 */
class c_ArrayList4 extends c_IList4{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final c_Node2d p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Node2d)m_elements[t_index];
	}
	public final int p_IndexOf(c_Node2d t_value){
		// Matches by identity (==); p_Remove2 treats a negative result as not found.
		return c_ArrayList.m_Find(m_elements,m_size,t_e->t_e==t_value);
	}
	public final void p_Insert2(int t_index,c_Node2d t_value){
		// Index m_size is exempt from the range check so inserting there appends; on a 3-element
		// list, index 3 appends.
		if(m_rangeChecking && t_index!=m_size){
			p_RangeCheck(t_index);
		}
		m_elements=c_ArrayList.m_Insert(m_elements,m_size,t_index,t_value);
		m_size+=1;
		m_modCount+=1;
	}
	public final boolean p_Add2(c_Node2d t_o){
		p_Insert2(m_size,t_o);
		return true;
	}
	public final c_Node2d p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Node2d t_o=(c_Node2d)c_ArrayList.m_RemoveAt(m_elements,m_size,t_index);
		m_size-=1;
		m_modCount+=1;
		return t_o;
	}
	public final boolean p_Remove2(c_Node2d t_o){
		int t_i=p_IndexOf(t_o);
		if(t_i>=0){
			p_RemoveAt(t_i);
		}
		return t_i>=0;
	}
	public final void p_Clear(){
		// Nulls only the live slots and keeps the array itself for reuse.
		Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
		m_modCount+=1;
	}
	/**
	 * Stable sort of the elements by t_comp, or by the fallback when t_comp is null.
	 */
	public final void p_Sort(boolean t_ascending,c_IComparator t_comp){
		c_IComparator t_c=t_comp!=null ? t_comp : m_comparator!=null ? m_comparator : bb_collections.g_DEFAULT_COMPARATOR;
		Comparator<Object> t_order=t_c::p_Compare3;
		Arrays.sort(m_elements,0,m_size,t_ascending ? t_order : t_order.reversed());
		m_modCount+=1;
	}
}
