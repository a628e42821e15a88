/*
 * Collects string pieces in an array and joins them once in ToString, doubling the array whenever
 * it fills.
 */
package com.valritor.videos;

class c_StringBuilder{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder(){
		m_retStrings=bb_std_lang.emptyStringArray;
		m_index=0;
	}
	final public c_StringBuilder m_StringBuilder_new(int t_initialSize){
		// Capacity is at least 1, so doubling can grow the array.
		m_retStrings=bb_std_lang.stringArray(t_initialSize<1 ? 1 : t_initialSize);
		return this;
	}
	public final void p_AddString(String t_add){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_add;
		m_index+=1;
	}
	public final String p_ToString(){
		// With zero or one piece, the first slot is returned directly without joining.
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
}
