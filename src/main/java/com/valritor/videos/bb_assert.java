/*
 * A failed assertion throws an IllegalStateException carrying the message.
 */
package com.valritor.videos;

class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new IllegalStateException(t_msg);
	}
}
