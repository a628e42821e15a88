/*
 * Wraps a platform audio sample so the sound manager can pass it along for playback.
 */
package com.valritor.videos;

class c_Sound{
	gxtkSample m_sample;
	public c_Sound(){
		m_sample=null;
	}
	final public c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
	final public c_Sound m_Sound_new2(){
		return this;
	}
}
