/*
 * Extends the base thread type with a constructor that only returns itself and a string helper
 * that returns its argument unchanged.
 */
package com.valritor.videos;

class c_Thread extends BBThread{
	
	public c_Thread m_Thread_new(){
		return this;
	}
	
	static public String m_Strdup(String str){
		return str;
	}
};
