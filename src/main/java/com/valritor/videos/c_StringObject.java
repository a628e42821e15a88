/*
 * Boxes a string so it can be stored as an object. The constructors turn an int or float into its
 * decimal text, and the default value is an empty string.
 */
package com.valritor.videos;

class c_StringObject{
	String m_value;
	public c_StringObject(){
		m_value="";
	}
	final public c_StringObject m_StringObject_new(int t_value){
		m_value=String.valueOf((long)(t_value));
		return this;
	}
	final public c_StringObject m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	final public c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	final public c_StringObject m_StringObject_new4(){
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
}
