/*
 * XORs each int with a key character, walking the key from its last character backward and
 * wrapping around. Because XOR undoes itself, the decode methods simply call encode. The variants
 * without a key argument use the static m_key, which must be set first.
 */
package com.valritor.videos;

class c_XORCipher {
	
	static String m_key;

	public static int[] m_encode(int[] t_data, String t_key) {
		int[] t_buffer = new int[bb_std_lang.length(t_data)];
		int t_index = t_key.length();
		for (int t_i = 0; t_i < bb_std_lang.length(t_data); t_i = t_i + 1) {
			t_index = t_index - 1;
			// With key "ab", the data items are XORed with 'b', 'a', 'b', 'a', and so on.
			t_buffer[t_i] = t_data[t_i] ^ (int)t_key.charAt(t_index);
			if (t_index == 0) {
				t_index = t_key.length();
			}
		}
		return t_buffer;
	}

	public static int[] m_encode2(int[] t_data) {
		return m_encode(t_data, m_key);
	}

	public static int[] m_decode(int[] t_data) {
		return m_encode2(t_data);
	}

	public static int[] m_decode2(int[] t_data, String t_key) {
		return m_encode(t_data, t_key);
	}

}
