package com.valritor.videos;

import java.util.Arrays;

/**
 * Base64 over byte values: m_encode keeps the low 8 bits of each int and pads with '='; m_decode
 * skips every character outside m_ALPHABET, so padding and line breaks are ignored.
 */
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static String m_encode(int[] t_data){
		StringBuilder t_out=new StringBuilder((t_data.length+2)/3*4);
		for(int t_i=0;t_i<t_data.length;t_i+=3){
			int t_n=t_data.length-t_i;
			int t_bits=(t_data[t_i]&255)<<16;
			if(t_n>1){
				t_bits|=(t_data[t_i+1]&255)<<8;
			}
			if(t_n>2){
				t_bits|=t_data[t_i+2]&255;
			}
			for(int t_j=0;t_j<4;t_j=t_j+1){
				t_out.append(t_j<=t_n ? m_ALPHABET.charAt((t_bits>>(18-6*t_j))&63) : '=');
			}
		}
		return t_out.toString();
	}
	public static int[] m_decode(String t_text){
		if(m_toInt.length==0){
			m_toInt=new int[128];
			Arrays.fill(m_toInt,-1);
			for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
				m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		int[] t_out=new int[t_text.length()*3/4];
		int t_count=0;
		int t_bits=0;
		int t_held=0;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			int t_v=t_c<128 ? m_toInt[t_c] : -1;
			if(t_v<0){
				continue;
			}
			t_bits=(t_bits<<6)|t_v;
			t_held+=6;
			if(t_held>=8){
				t_held-=8;
				t_out[t_count]=(t_bits>>t_held)&255;
				t_count+=1;
			}
		}
		return Arrays.copyOf(t_out,t_count);
	}
}
