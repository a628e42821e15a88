/*
 * Maps a tween type number to an easing function and evaluates it. On the first call the 31
 * functions are built into g_TweenFunc, after which g_initialized skips that step. The array must
 * already have at least 31 slots by then.
 */
package com.valritor.videos;

class bb_tweening
{
	static c_Tweener[] g_TweenFunc;
	static boolean g_initialized;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * Type 0 is linear; 1..30 are In, Out, InOut of Quad, Cubic, Quart, Quint, Sine, Expo, Circ,
	 * Back, Bounce and Elastic. t is the elapsed time, b the start, c the change, d the duration.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized){
			c_Tweener[] t_f=g_TweenFunc;
			// Linear: t=0.5, b=0, c=100, d=1 gives 50; with d=0 the float division yields
			// infinity, or NaN when c*t is also 0.
			t_f[0]=(t,b,c,d)->c*t/d+b;
			t_f[1]=(new c_EaseInQuad()).m_EaseInQuad_new();
			t_f[2]=(new c_EaseOutQuad()).m_EaseOutQuad_new();
			t_f[3]=(new c_EaseInOutQuad()).m_EaseInOutQuad_new();
			t_f[4]=(new c_EaseInCubic()).m_EaseInCubic_new();
			t_f[5]=(new c_EaseOutCubic()).m_EaseOutCubic_new();
			t_f[6]=(new c_EaseInOutCubic()).m_EaseInOutCubic_new();
			t_f[7]=(new c_EaseInQuart()).m_EaseInQuart_new();
			t_f[8]=(new c_EaseOutQuart()).m_EaseOutQuart_new();
			t_f[9]=(new c_EaseInOutQuart()).m_EaseInOutQuart_new();
			t_f[10]=(new c_EaseInQuint()).m_EaseInQuint_new();
			t_f[11]=(new c_EaseOutQuint()).m_EaseOutQuint_new();
			t_f[12]=(new c_EaseInOutQuint()).m_EaseInOutQuint_new();
			t_f[13]=(new c_EaseInSine()).m_EaseInSine_new();
			t_f[14]=(new c_EaseOutSine()).m_EaseOutSine_new();
			t_f[15]=(new c_EaseInOutSine()).m_EaseInOutSine_new();
			t_f[16]=(new c_EaseInExpo()).m_EaseInExpo_new();
			t_f[17]=(new c_EaseOutExpo()).m_EaseOutExpo_new();
			t_f[18]=(new c_EaseInOutExpo()).m_EaseInOutExpo_new();
			t_f[19]=(new c_EaseInCirc()).m_EaseInCirc_new();
			t_f[20]=(new c_EaseOutCirc()).m_EaseOutCirc_new();
			t_f[21]=(new c_EaseInOutCirc()).m_EaseInOutCirc_new();
			t_f[22]=(new c_EaseInBack()).m_EaseInBack_new();
			t_f[23]=(new c_EaseOutBack()).m_EaseOutBack_new();
			t_f[24]=(new c_EaseInOutBack()).m_EaseInOutBack_new();
			t_f[25]=(new c_EaseInBounce()).m_EaseInBounce_new();
			t_f[26]=(new c_EaseOutBounce()).m_EaseOutBounce_new();
			t_f[27]=(new c_EaseInOutBounce()).m_EaseInOutBounce_new();
			t_f[28]=(new c_EaseInElastic()).m_EaseInElastic_new();
			t_f[29]=(new c_EaseOutElastic()).m_EaseOutElastic_new();
			t_f[30]=(new c_EaseInOutElastic()).m_EaseInOutElastic_new();
			g_initialized=true;
		}
		// A type outside 0..30 throws ArrayIndexOutOfBoundsException.
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}
