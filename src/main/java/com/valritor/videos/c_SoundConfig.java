/*
 * Pairs a loaded sound with its default playback channel; the sound pool stores these and the
 * sound manager looks them up by id.
 */
package com.valritor.videos;

class c_SoundConfig{
	c_Sound m_sound;
	int m_channel;
	public c_SoundConfig(){
		m_sound=null;
		m_channel=0;
	}
	final public c_SoundConfig m_SoundConfig_new(c_Sound t_sound,int t_channel){
		m_sound=t_sound;
		m_channel=t_channel;
		return this;
	}
	final public c_SoundConfig m_SoundConfig_new2(){
		return this;
	}
}
