/*
 * Central switch for sound effects and music. It holds the enabled flags, saves each change to
 * shared preferences, and tracks music as 0 after stop, 1 while playing or 2 after pause. Effects
 * are registered by id into a sound pool with a default channel, and they play only while sound is
 * enabled. Pause and resume act only from the matching tracked state, and syncMusicState copies
 * the audio layer's own state into that field.
 */
package com.valritor.videos;

class c_SoundManager{
	boolean m__soundEnabled;
	boolean m__musicEnabled;
	int m__musicState;
	c_SoundPool m__soundPool;
	int m__lastUsedChannel;
	public c_SoundManager(){
		m__soundEnabled=true;
		m__musicEnabled=true;
		m__musicState=0;
		m__soundPool=(new c_SoundPool().m_SoundPool_new());
		m__lastUsedChannel=0;
	}
	final public c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_soundEnabled(boolean t_enabled){
		// Preferences are written and committed only when the value actually changes.
		if(m__soundEnabled!=t_enabled){
			m__soundEnabled=t_enabled;
			bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_enabled);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicState=0;
	}
	public final void p_musicEnabled(boolean t_enabled){
		if(m__musicEnabled!=t_enabled){
			m__musicEnabled=t_enabled;
			bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_enabled);
			bb_director.g_sharedPreferences.p_commit();
			// Disabling music also stops it, but enabling it does not start playback.
			if(!t_enabled){
				p_stopMusic();
			}
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	public final void p_syncMusicState(){
		int t_internalState=bb_audio.g_MusicState();
		// An audio state other than 0, 1 or 2 leaves the tracked state unchanged.
		if(t_internalState==0){
			m__musicState=0;
		}else{
			if(t_internalState==1){
				m__musicState=1;
			}else{
				if(t_internalState==2){
					m__musicState=2;
				}
			}
		}
	}
	public final void p_pauseMusic(){
		if(m__musicState==1){
			bb_audio.g_PauseMusic();
			m__musicState=2;
		}
	}
	public final void p_resumeMusic(){
		if(p_musicEnabled2() && m__musicState==2){
			bb_audio.g_ResumeMusic();
			m__musicState=1;
		}
	}
	public final void p_loadSound(int t_soundId,String t_path,int t_channel){
		m__soundPool.p_put(t_soundId,t_path,t_channel);
	}
	public final void p_playSound(int t_soundId,int t_channel,float t_rate){
		if(p_soundEnabled2()){
			c_SoundConfig t_soundCfg=m__soundPool.p_Get2(t_soundId);
			// An id with no registered sound is ignored without any error.
			if((t_soundCfg)!=null){
				// Channel -1 means the sound's configured channel. Channel -2 means the channel
				// after the last one used, passed through wrapNumber with bounds 0 and 31. Because
				// -1 is resolved first, a sound registered with channel -2 also rotates.
				if(t_channel==-1){
					t_channel=t_soundCfg.m_channel;
				}
				if(t_channel==-2){
					t_channel=bb_utilities.g_wrapNumber(m__lastUsedChannel+1,0,31);
				}
				bb_audio.g_SetChannelRate(t_channel,t_rate);
				bb_audio.g_PlaySound(t_soundCfg.m_sound,t_channel,0);
				m__lastUsedChannel=t_channel;
			}
		}
	}
}
