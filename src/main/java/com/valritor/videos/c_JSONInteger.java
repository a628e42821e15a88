/*
 * JSON integer item with data type 4, written as plain decimal digits.
 */
package com.valritor.videos;

class c_JSONInteger extends c_JSONDataItem{
	int m_value;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new();
		m_dataType=4;
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
}
