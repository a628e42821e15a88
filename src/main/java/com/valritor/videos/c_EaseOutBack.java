/*
 * Ease out that overshoots b+c by an amount set by the shared bb_tweening.g_Bounce. The remapped t
 * runs from -1 to 0, so t=0 gives b and t=d gives b+c.
 */
package com.valritor.videos;

class c_EaseOutBack implements c_Tweener{
	public final c_EaseOutBack m_EaseOutBack_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t = t / d - 1.0f;
		return c * (t * t * ((bb_tweening.g_Bounce + 1.0f) * t + bb_tweening.g_Bounce) + 1.0f) + b;
	}
}
