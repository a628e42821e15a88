package com.valritor.videos;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;
import java.util.Arrays;

/**
 * Sounds play through one SoundPool on 32 channels, a new sound on a channel stopping the one
 * before. Music is never loaded; its functions only keep the state.
 */
class bb_audio{
	static SoundPool g_device;
	static final int[] g__streams=new int[32];
	static final float[] g__rates=new float[32];
	static int g__musicState;
	static{
		Arrays.fill(g__rates,1.0f);
	}

	/** Loads an asset sound; null when the file cannot be opened. */
	public static c_Sound g_LoadSound(String t_path){
		if(g_device==null){
			g_device=new SoundPool.Builder().setMaxStreams(32).build();
			Arrays.fill(g__streams,0);
		}
		try(AssetFileDescriptor t_fd=BBAndroidGame.AndroidGame().GetActivity().getAssets().openFd(t_path)){
			return new c_Sound().m_Sound_new(new gxtkSample(g_device,g_device.load(t_fd,1)));
		}catch(IOException e){
			return null;
		}
	}
	/** Flag 1 loops the sound. */
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound==null || t_sound.m_sample==null){
			return;
		}
		gxtkSample t_sample=t_sound.m_sample;
		t_sample.pool.stop(g__streams[t_channel]);
		g__streams[t_channel]=t_sample.pool.play(t_sample.sound,1.0f,1.0f,0,(t_flags&1)!=0 ? -1 : 0,g__rates[t_channel]);
	}
	public static void g_SetChannelRate(int t_channel,float t_rate){
		g__rates[t_channel]=t_rate;
		if(g_device!=null && g__streams[t_channel]!=0){
			g_device.setRate(g__streams[t_channel],t_rate);
		}
	}
	/** 0 stopped, 1 playing, 2 paused. */
	public static int g_MusicState(){
		return g__musicState;
	}
	public static void g_PauseMusic(){
		if(g__musicState==1){
			g__musicState=2;
		}
	}
	public static void g_ResumeMusic(){
		if(g__musicState==2){
			g__musicState=1;
		}
	}
	public static void g_StopMusic(){
		g__musicState=0;
	}
}
