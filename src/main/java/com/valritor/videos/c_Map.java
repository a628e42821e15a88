package com.valritor.videos;

import java.util.TreeMap;

/**
 * String-keyed map of JSON items, kept in the order of the subclass's p_Compare.
 */
abstract class c_Map{
	final TreeMap<String,c_JSONDataItem> m_map=new TreeMap<String,c_JSONDataItem>(this::p_Compare);
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	public final c_JSONDataItem p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Set(String t_key,c_JSONDataItem t_value){
		m_map.put(t_key,t_value);
	}
}
