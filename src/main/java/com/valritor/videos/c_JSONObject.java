/*
 * Entries sit in a c_StringMap; the p_AddPrim variants wrap a Java value in the matching item
 * before p_AddItem, and the typed getters cast with bb_std_lang.as. p_ToString and p_ToJSONString
 * share one writer that differs only in how values are written.
 */
package com.valritor.videos;

import java.util.Map;

/**
 * String-keyed JSON object; entries are written in key order. The getters return the default
 * when the key is missing or holds another type.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new();
		m_dataType=1;
		return this;
	}
	public final void p_AddItem(String t_key,c_JSONDataItem t_item){
		m_values.p_Set(t_key,t_item);
	}
	public final c_JSONDataItem p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	public final String p_GetItem2(String t_key,String t_default){
		c_JSONString t_item=bb_std_lang.as(c_JSONString.class,m_values.p_Get(t_key));
		return t_item==null ? t_default : t_item.m_value;
	}
	public final int p_GetItem3(String t_key,int t_default){
		// Only a c_JSONInteger counts, so a stored 5.0 float gives the default, not 5.
		c_JSONInteger t_item=bb_std_lang.as(c_JSONInteger.class,m_values.p_Get(t_key));
		return t_item==null ? t_default : t_item.m_value;
	}
	public final boolean p_GetItem5(String t_key,boolean t_default){
		c_JSONBool t_item=bb_std_lang.as(c_JSONBool.class,m_values.p_Get(t_key));
		return t_item==null ? t_default : t_item.p_ToBool();
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		p_AddItem(t_key,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_key,int t_value){
		p_AddItem(t_key,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_key,String t_value){
		p_AddItem(t_key,(new c_JSONString()).m_JSONString_new(t_value));
	}
	public String p_ToString(){
		// Display form: keys are quoted but string values are not, so a string hi under key a
		// prints as {"a":hi}.
		return p_Write(false);
	}
	public final String p_ToJSONString(){
		return p_Write(true);
	}
	/**
	 * Same layout as c_JSONArray, with values in their JSON or display form.
	 */
	private String p_Write(boolean t_json){
		StringBuilder t_out=new StringBuilder("{");
		// In this mode the brace ends its line and depth rises, so members sit one tab deeper than
		// the braces.
		if(c_JSONData.m_humanReadable){
			t_out.append("\n");
			c_JSONData.m_tabCount+=1;
		}
		boolean t_first=true;
		for(Map.Entry<String,c_JSONDataItem> t_entry:m_values.m_map.entrySet()){
			if(t_first){
				t_first=false;
			}else{
				// The separator precedes every member but the first, so none trails.
				t_out.append(c_JSONData.m_humanReadable ? ",\n" : ",");
			}
			if(c_JSONData.m_humanReadable){
				m_Indent(t_out);
			}
			c_JSONDataItem t_value=t_entry.getValue();
			t_out.append(c_JSONString.m_Quote(t_entry.getKey())).append(":").append(t_json ? t_value.p_ToJSONString() : t_value.p_ToString());
		}
		if(c_JSONData.m_humanReadable){
			// Lowering depth before the closing brace lines it up with its opening line and
			// restores m_tabCount for the enclosing writer; at depth 0 an empty object prints as a
			// brace, two line breaks and a brace.
			c_JSONData.m_tabCount-=1;
			m_Indent(t_out.append("\n"));
		}
		return t_out.append("}").toString();
	}
	private static void m_Indent(StringBuilder t_out){
		for(int t_i=0;t_i<c_JSONData.m_tabCount;t_i=t_i+1){
			t_out.append("\t");
		}
	}
}
