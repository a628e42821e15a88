/*
 * List of c_Tile over the shared c_ArrayList array helpers: adds append at the end, removals shift
 * later tiles down, and each bumps m_modCount.
 */
package com.valritor.videos;

import java.util.Arrays;

class c_ArrayList10 extends c_IList10{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList10 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final c_Tile p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_Tile)m_elements[t_index];
	}
	public final boolean p_Add8(c_Tile t_o){
		// Inserting at index m_size appends; the helper may return a larger array, so m_elements
		// must be reassigned.
		m_elements=c_ArrayList.m_Insert(m_elements,m_size,m_size,t_o);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_Tile p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Tile t_o=(c_Tile)c_ArrayList.m_RemoveAt(m_elements,m_size,t_index);
		// Lowered only after the helper call, which uses the old size to clear the freed last
		// slot.
		m_size-=1;
		m_modCount+=1;
		return t_o;
	}
}
