/*
 * Integer-keyed map of sound configs. put loads the sound file immediately and stores it with its
 * default channel under the given id.
 */
package com.valritor.videos;

class c_SoundPool extends c_IntMap2{
	public c_SoundPool(){
	}
	final public c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_id,String t_path,int t_channel){
		p_Set3(t_id,(new c_SoundConfig().m_SoundConfig_new(bb_audio.g_LoadSound(t_path),t_channel)));
	}
}
