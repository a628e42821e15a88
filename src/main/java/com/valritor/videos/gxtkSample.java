package com.valritor.videos;

import android.media.SoundPool;

/**
 * A sound loaded into a SoundPool.
 */
class gxtkSample{
	final SoundPool pool;
	final int sound;

	gxtkSample(SoundPool pool,int sound){
		this.pool=pool;
		this.sound=sound;
	}
}
