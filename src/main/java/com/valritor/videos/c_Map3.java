package com.valritor.videos;

import java.util.TreeMap;

/**
 * Int-keyed map of sound configurations, kept in the order of the subclass's p_Compare2.
 */
abstract class c_Map3{
	final TreeMap<Integer,c_SoundConfig> m_map=new TreeMap<Integer,c_SoundConfig>(this::p_Compare2);
	public final c_Map3 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(int t_lhs,int t_rhs);
	public final void p_Set3(int t_key,c_SoundConfig t_value){
		m_map.put(t_key,t_value);
	}
	/**
	 * Null when the key is absent.
	 */
	public final c_SoundConfig p_Get2(int t_key){
		return m_map.get(t_key);
	}
}
