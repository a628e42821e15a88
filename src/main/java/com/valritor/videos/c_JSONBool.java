/*
 * Boolean JSON item. p_ToString gives "True" or "False", while p_ToJSONString gives the lowercase
 * JSON literals. m_JSONBool_new2 leaves the value false and does not set the type tag.
 */
package com.valritor.videos;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new();
		// Type tag for this class, set only by the valued constructor.
		m_dataType=6;
		m_value=t_value;
		return this;
	}
	public final c_JSONBool m_JSONBool_new2(){
		super.m_JSONDataItem_new();
		return this;
	}
	public final boolean p_ToBool(){
		return m_value;
	}
	public final String p_ToString(){
		// Capitalised text for display; it is not valid JSON, so use p_ToJSONString for serialized
		// output.
		String t_ret="False";
		if(m_value){
			t_ret="True";
		}
		return t_ret;
	}
	public final String p_ToJSONString(){
		String t_ret="false";
		if(m_value){
			t_ret="true";
		}
		return t_ret;
	}
}
