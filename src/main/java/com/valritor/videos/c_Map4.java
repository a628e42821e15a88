package com.valritor.videos;

import java.util.TreeMap;

/**
 * String-keyed map of images, kept in the order of the subclass's p_Compare. A null image may be
 * stored and still counts as contained.
 */
abstract class c_Map4{
	final TreeMap<String,c_Image> m_map=new TreeMap<String,c_Image>(this::p_Compare);
	public final c_Map4 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	public final c_Image p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Set5(String t_key,c_Image t_value){
		m_map.put(t_key,t_value);
	}
}
