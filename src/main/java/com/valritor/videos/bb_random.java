package com.valritor.videos;

/**
 * Deterministic generator: each number advances g_Seed by one linear congruential step, so the
 * same seed gives the same sequence.
 */
class bb_random{
	static int g_Seed;
	/**
	 * Uniform in [0,1), from the top 24 bits of the new seed.
	 */
	static double g_Next(){
		g_Seed=g_Seed*1664525+1013904223;
		return (g_Seed>>>8)/16777216.0;
	}
	/**
	 * Uniform in [0,range); the upper bound is never returned.
	 */
	public static float g_Rnd3(float t_range){
		return g_Rnd2(0.0f,t_range);
	}
	public static float g_Rnd2(float t_low,float t_high){
		float t_r=(float)(t_low+g_Next()*(t_high-t_low));
		return t_r<t_high || t_high<=t_low ? t_r : Math.nextDown(t_high);
	}
}
