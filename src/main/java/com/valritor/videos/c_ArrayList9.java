/*
 * Keeps c_StringObject items in an Object array whose first m_size slots are live, with appends at
 * the end, removal from the front, a peek at the last element, bulk add and copy-out. Removal by
 * value compares string contents rather than identity, and every structural change bumps the
 * inherited m_modCount.
 */
package com.valritor.videos;

import java.util.Arrays;

class c_ArrayList9 extends c_IList9{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList9 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return Arrays.copyOf(m_elements,m_size);
	}
	public final c_StringObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_StringObject)m_elements[t_index];
	}
	public final boolean p_Add7(c_StringObject t_o){
		m_elements=c_ArrayList.m_Insert(m_elements,m_size,m_size,t_o);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_StringObject p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_StringObject t_o=(c_StringObject)c_ArrayList.m_RemoveAt(m_elements,m_size,t_index);
		m_size-=1;
		m_modCount+=1;
		return t_o;
	}
	public final c_StringObject p_RemoveFirst(){
		return p_RemoveAt(0);
	}
	public final c_StringObject p_GetLast(){
		return p_Get2(m_size-1);
	}
	public final boolean p_IsEmpty(){
		return m_size==0;
	}
	public final void p_Clear(){
		Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
		m_modCount+=1;
	}
	public final boolean p_AddAll(c_ICollection9 t_coll){
		for(Object t_o : t_coll.p_ToArray()){
			// Each element is cast to c_StringObject, so a foreign element throws after the
			// earlier ones were already added.
			p_Add7((c_StringObject)t_o);
		}
		// True whenever the source was non-empty, since each append succeeds.
		return t_coll.p_Size()>0;
	}
	/**
	 * Copies the elements to the front of t_arr and returns how many there are.
	 */
	public final int p_FillArray(Object[] t_arr){
		// t_arr needs at least m_size slots; slots beyond m_size are left untouched.
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return m_size;
	}
	/**
	 * Removes the first element whose string equals t_o's; another c_StringObject with the same
	 * value matches.
	 */
	public final boolean p_Remove3(c_StringObject t_o){
		int t_i=c_ArrayList.m_Find(m_elements,m_size,t_e->((c_StringObject)t_e).m_value.equals(t_o.m_value));
		if(t_i>=0){
			p_RemoveAt(t_i);
		}
		return t_i>=0;
	}
}
