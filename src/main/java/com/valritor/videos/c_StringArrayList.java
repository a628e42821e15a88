/*
 * An array list of string-wrapping objects with lookups by string value. Each element is cast to a
 * string object and compared by its text. Removal deletes the first match and bumps the
 * modification count, and the last-index search scans from the end.
 */
package com.valritor.videos;

class c_StringArrayList extends c_ArrayList9{
	public c_StringArrayList(){
	}
	final public c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final String p_GetString(int t_index){
		if(m_rangeChecking){
			// Range checking runs only when it is switched on for the list.
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_StringObject.class,m_elements[t_index]).m_value;
	}
	public final int p_LastIndexOfString(String t_o){
		int t_i=0;
		t_i=m_size-1;
		while(t_i>=0){
			// Returns -1 when no element matches, including on an empty list.
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(t_o)==0){
				return t_i;
			}
			t_i-=1;
		}
		return -1;
	}
	public final boolean p_RemoveString(String t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(t_o)==0){
				p_RemoveAt(t_i);
				m_modCount+=1;
				return true;
			}
		}
		return false;
	}
	public final boolean p_ContainsString(String t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(t_o)==0){
				return true;
			}
		}
		return false;
	}
}
