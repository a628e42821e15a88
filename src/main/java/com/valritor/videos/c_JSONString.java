package com.valritor.videos;

class c_JSONString extends c_JSONDataItem{
	String m_value;
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new();
		m_dataType=5;
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return m_Quote(m_value);
	}
	/**
	 * Quoted JSON text; with c_JSONData.m_escapeUnicode every non-ASCII unit is written as a hex
	 * escape. A backslash that ends the text is also written as a hex escape, because the tokeniser
	 * takes any quote right after a backslash for an escaped one.
	 */
	public static String m_Quote(String t_text){
		StringBuilder t_out=new StringBuilder(t_text.length()+2);
		t_out.append('"');
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			switch(t_c){
			case '"':
				t_out.append("\\\"");
				break;
			case '\\':
				t_out.append(t_i==t_text.length()-1 ? "\\u005c" : "\\\\");
				break;
			case '\n':
				t_out.append("\\n");
				break;
			case '\t':
				t_out.append("\\t");
				break;
			case '\r':
				t_out.append("\\r");
				break;
			case '\b':
				t_out.append("\\b");
				break;
			case '\f':
				t_out.append("\\f");
				break;
			default:
				if(t_c<32 || t_c>126 && c_JSONData.m_escapeUnicode){
					t_out.append(String.format("\\u%04x",(int)t_c));
				}else{
					t_out.append(t_c);
				}
			}
		}
		t_out.append('"');
		return t_out.toString();
	}
	/**
	 * Decodes the escapes in the raw text the tokeniser returns between the quotes.
	 */
	public static String m_Unescape(String t_raw){
		if(t_raw.indexOf('\\')==-1){
			return t_raw;
		}
		StringBuilder t_out=new StringBuilder(t_raw.length());
		for(int t_i=0;t_i<t_raw.length();t_i=t_i+1){
			char t_c=t_raw.charAt(t_i);
			if(t_c=='\\' && t_i+1<t_raw.length()){
				t_i+=1;
				t_c=t_raw.charAt(t_i);
				switch(t_c){
				case 'n':
					t_c='\n';
					break;
				case 't':
					t_c='\t';
					break;
				case 'r':
					t_c='\r';
					break;
				case 'b':
					t_c='\b';
					break;
				case 'f':
					t_c='\f';
					break;
				case 'u':
					t_c=(char)Integer.parseInt(t_raw.substring(t_i+1,t_i+5),16);
					t_i+=4;
					break;
				}
			}
			t_out.append(t_c);
		}
		return t_out.toString();
	}
}
