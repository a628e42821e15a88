package com.valritor.videos;

/**
 * Walks a node list by index from 0 to p_Size()-1, reading the size afresh on every step.
 */
class c_ListEnumerator extends c_IEnumerator{
	c_IList4 m_list=null;
	int m_index=0;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_list){
		super.m_IEnumerator_new();
		m_list=t_list;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_list.p_Size();
	}
	public final c_Node2d p_NextObject(){
		m_index+=1;
		return m_list.p_Get2(m_index-1);
	}
}
