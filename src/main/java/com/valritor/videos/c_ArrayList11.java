/*
 * Keeps c_Particle items in an Object array whose first m_size slots are live; appends go through
 * c_ArrayList.m_Insert, removals through c_ArrayList.m_RemoveAt, and each change bumps the
 * inherited m_modCount.
 */
package com.valritor.videos;

import java.util.Arrays;

class c_ArrayList11 extends c_IList11{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList11 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final boolean p_Add9(c_Particle t_o){
		m_elements=c_ArrayList.m_Insert(m_elements,m_size,m_size,t_o);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_Particle p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Particle t_o=(c_Particle)c_ArrayList.m_RemoveAt(m_elements,m_size,t_index);
		m_size-=1;
		m_modCount+=1;
		return t_o;
	}
	public final c_Particle p_RemoveLast(){
		return p_RemoveAt(m_size-1);
	}
	public final boolean p_Remove4(c_Particle t_o){
		// Matches by identity (==), so only this very object is removed; returns whether it was
		// found.
		int t_i=c_ArrayList.m_Find(m_elements,m_size,t_e->t_e==t_o);
		if(t_i>=0){
			p_RemoveAt(t_i);
		}
		return t_i>=0;
	}
}
