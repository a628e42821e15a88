/*
 * The JSON null item, data type 7, which prints as null.
 */
package com.valritor.videos;

class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		super.m_JSONDataItem_new();
		m_dataType=7;
		return this;
	}
	public final String p_ToString(){
		return "null";
	}
}
