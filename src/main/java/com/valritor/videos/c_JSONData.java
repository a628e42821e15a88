/*
 * Reads JSON by recursive descent over c_JSONTokeniser: m_ReadValue dispatches on the token type,
 * m_ReadObject and m_ReadArray loop over members, and each returns null on a syntax error that its
 * caller passes upward, so only m_ReadJSON turns failure into an error item. The static flags
 * steer the writers.
 */
package com.valritor.videos;

class c_JSONData{
	static boolean m_humanReadable;
	/**
	 * Current indent depth for human-readable output, raised and lowered by the writers around
	 * each nested container.
	 */
	static int m_tabCount;
	static boolean m_escapeUnicode;
	/**
	 * Parses one JSON value. Malformed text, or anything but comments and whitespace after the
	 * value, gives an item with m_dataType -1.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_text){
		c_JSONTokeniser t_tokeniser=(new c_JSONTokeniser()).m_JSONTokeniser_new(t_text,false);
		c_JSONDataItem t_item=null;
		try{
			t_item=m_ReadValue(t_tokeniser,t_tokeniser.p_NextToken());
			t_tokeniser.p_SkipIgnored();
			// A nonzero m_char after skipping ignorable text means content follows the value.
			if(t_tokeniser.m_char!=0){
				t_item=null;
			}
		}catch(NumberFormatException|IndexOutOfBoundsException t_e){
			t_item=null;
		}
		if(t_item==null){
			t_item=(new c_JSONNull()).m_JSONNull_new();
			t_item.m_dataType=-1;
		}
		return t_item;
	}
	/**
	 * The token is shared and overwritten by the next p_NextToken, so it is read first. Null on
	 * a token that cannot start a value.
	 */
	static c_JSONDataItem m_ReadValue(c_JSONTokeniser t_tokeniser,c_JSONToken t_token){
		switch(t_token.m_tokenType){
		case 1:
			return m_ReadObject(t_tokeniser);
		case 3:
			return m_ReadArray(t_tokeniser);
		case 7:
			return (new c_JSONBool()).m_JSONBool_new(true);
		case 8:
			return (new c_JSONBool()).m_JSONBool_new(false);
		case 9:
			return (new c_JSONNull()).m_JSONNull_new();
		case 10:
			return (new c_JSONString()).m_JSONString_new(c_JSONString.m_Unescape(((c_StringObject)t_token.m_value).m_value));
		case 12:
			return (new c_JSONFloat()).m_JSONFloat_new(Float.parseFloat(((c_StringObject)t_token.m_value).m_value));
		case 13:
			return (new c_JSONInteger()).m_JSONInteger_new(((c_IntObject)t_token.m_value).m_value);
		}
		return null;
	}
	static c_JSONObject m_ReadObject(c_JSONTokeniser t_tokeniser){
		c_JSONObject t_object=(new c_JSONObject()).m_JSONObject_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==2){
			return t_object;
		}
		while(t_token.m_tokenType==10){
			String t_key=c_JSONString.m_Unescape(((c_StringObject)t_token.m_value).m_value);
			if(t_tokeniser.p_NextToken().m_tokenType!=6){
				return null;
			}
			c_JSONDataItem t_value=m_ReadValue(t_tokeniser,t_tokeniser.p_NextToken());
			if(t_value==null){
				return null;
			}
			t_object.p_AddItem(t_key,t_value);
			// Type 2 ends the object and type 0 separates members; a separator right before the
			// closer fails, since the loop then needs a string key.
			int t_type=t_tokeniser.p_NextToken().m_tokenType;
			if(t_type==2){
				return t_object;
			}
			if(t_type!=0){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
		return null;
	}
	static c_JSONArray m_ReadArray(c_JSONTokeniser t_tokeniser){
		c_JSONArray t_array=(new c_JSONArray()).m_JSONArray_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		// A type-4 token right after the opening one gives an empty array; a separator before the
		// closer fails because m_ReadValue returns null for type 4.
		if(t_token.m_tokenType==4){
			return t_array;
		}
		for(;;){
			c_JSONDataItem t_value=m_ReadValue(t_tokeniser,t_token);
			if(t_value==null){
				return null;
			}
			t_array.p_AddItem2(t_value);
			int t_type=t_tokeniser.p_NextToken().m_tokenType;
			if(t_type==4){
				return t_array;
			}
			if(t_type!=0){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
}
