package com.valritor.videos;

/**
 * m_dataType: 1 object, 2 array, 3 float, 4 int, 5 string, 6 bool, 7 null, -1 parse error.
 */
abstract class c_JSONDataItem{
	int m_dataType;
	public final c_JSONDataItem m_JSONDataItem_new(){
		return this;
	}
	public abstract String p_ToString();
	/**
	 * Scalars whose display text is already JSON keep this default.
	 */
	public String p_ToJSONString(){
		return p_ToString();
	}
}
