package com.valritor.videos;

class c_JSONFloat extends c_JSONDataItem{
	float m_value;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new();
		m_dataType=3;
		m_value=t_value;
		return this;
	}
	/**
	 * The text always holds a point or an exponent, so it reads back as a float.
	 */
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
}
