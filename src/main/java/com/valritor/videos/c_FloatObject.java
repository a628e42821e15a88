/*
 * Mutable box around one float. The int constructor widens its argument, and p_ToString uses
 * Java's float formatting, so 3 prints as 3.0.
 */
package com.valritor.videos;

class c_FloatObject{
	float m_value;
	c_FloatObject(){
		m_value = .0f;
	}
	public final c_FloatObject m_FloatObject_new(int t_value){
		m_value = (float)t_value;
		return this;
	}
	public final c_FloatObject m_FloatObject_new2(float t_value){
		m_value = t_value;
		return this;
	}
	public final c_FloatObject m_FloatObject_new3(){
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
	public final float p_ToFloat(){
		return m_value;
	}
}
