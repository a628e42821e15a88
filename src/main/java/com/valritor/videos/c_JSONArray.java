/*
 * JSON array node that keeps its items in a list and serializes them in insertion order. The two
 * serializers differ only in whether they call p_ToString or p_ToJSONString on each item. Pretty
 * printing is driven by the shared statics c_JSONData.m_humanReadable and c_JSONData.m_tabCount.
 * The count is raised on entry and lowered on exit, so nested items indent one level deeper and
 * the count ends where it started. If an item's serializer throws, the count stays raised.
 */
package com.valritor.videos;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=(new c_List()).m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		super.m_JSONDataItem_new();
		// Sets the type tag for this class after the base initializer runs.
		m_dataType=2;
		return this;
	}
	public final void p_AddItem2(c_JSONDataItem t_dataItem){
		m_values.p_AddLast(t_dataItem);
	}
	public final String p_ToString(){
		// The capacity is only a size hint of two per item plus five, so three items give 11.
		c_StringBuilder t_retString=(new c_StringBuilder()).m_StringBuilder_new(m_values.p_Count()*2+5);
		boolean t_first=true;
		t_retString.p_AddString("[");
		if(c_JSONData.m_humanReadable){
			t_retString.p_AddString("\n");
			// Raised before any child is serialized, so nested arrays and objects indent one level
			// deeper.
			c_JSONData.m_tabCount+=1;
		}
		c_Enumerator t_enumerator=m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_v=t_enumerator.p_NextObject();
			// Adds a comma before every item except the first, so there is no trailing comma; two
			// items compact to "[a,b]".
			if(t_first){
				t_first=false;
			}else{
				t_retString.p_AddString(",");
				if(c_JSONData.m_humanReadable){
					t_retString.p_AddString("\n");
				}
			}
			if(c_JSONData.m_humanReadable){
				for(int t_i=0;t_i<c_JSONData.m_tabCount;t_i=t_i+1){
					t_retString.p_AddString("\t");
				}
			}
			t_retString.p_AddString(t_v.p_ToString());
		}
		if(c_JSONData.m_humanReadable){
			t_retString.p_AddString("\n");
			// Lowered before the closing tabs, so "]" lines up with the level that opened the
			// array. An empty array at depth 0 prints "[", two newlines, then "]".
			c_JSONData.m_tabCount-=1;
			for(int t_i2=0;t_i2<c_JSONData.m_tabCount;t_i2=t_i2+1){
				t_retString.p_AddString("\t");
			}
		}
		t_retString.p_AddString("]");
		return t_retString.p_ToString();
	}
	public final String p_ToJSONString(){
		c_StringBuilder t_retString=(new c_StringBuilder()).m_StringBuilder_new(m_values.p_Count()*2+5);
		boolean t_first=true;
		t_retString.p_AddString("[");
		if(c_JSONData.m_humanReadable){
			t_retString.p_AddString("\n");
			c_JSONData.m_tabCount+=1;
		}
		c_Enumerator t_enumerator=m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_v=t_enumerator.p_NextObject();
			if(t_first){
				t_first=false;
			}else{
				t_retString.p_AddString(",");
				if(c_JSONData.m_humanReadable){
					t_retString.p_AddString("\n");
				}
			}
			if(c_JSONData.m_humanReadable){
				for(int t_i=0;t_i<c_JSONData.m_tabCount;t_i=t_i+1){
					t_retString.p_AddString("\t");
				}
			}
			// Each item formats itself with the raised tab count already in effect.
			t_retString.p_AddString(t_v.p_ToJSONString());
		}
		if(c_JSONData.m_humanReadable){
			t_retString.p_AddString("\n");
			c_JSONData.m_tabCount-=1;
			for(int t_i2=0;t_i2<c_JSONData.m_tabCount;t_i2=t_i2+1){
				t_retString.p_AddString("\t");
			}
		}
		t_retString.p_AddString("]");
		return t_retString.p_ToString();
	}
}
