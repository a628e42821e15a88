/*
 * Static holder for color constants, palettes, a night-mode flag and a shared c_ImagePool. The two
 * getters cache an image under its bare name but load it from "images/" plus that name. For
 * example, "backspace.png" is cached as "backspace.png" and loaded from "images/backspace.png".
 * m_imagePool is never assigned here, so it must be set before either getter is called.
 */
package com.valritor.videos;

class c_ImageManager{
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_80;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_48;
	static int[] m_COLOR_D_BLUE;
	static int[] m_COLOR_D_GREEN;
	static int[] m_COLOR_D_RED;
	static int[] m_COLOR_D_ORANGE;
	static int[] m_COLOR_D_YELLOW;
	static int[] m_COLOR_D_PURPLE;
	static int[][] m_PALETTE;
	static int[][] m_D_PALETTE;
	/**
	 * Read by other classes, such as c_InputContainer, when choosing colors; changing it does not
	 * recolor anything already drawn.
	 */
	static boolean m_isNightMode;
	static public void m_setNightMode(boolean t_on){
		m_isNightMode=t_on;
	}
	static public c_Image m_getCached(String t_imageName,int t_frameCount){
		// Loads with c_Image.m_DefaultFlags; callers cannot pick flags through this path.
		return m_imagePool.p_getCached(t_imageName,"images/"+t_imageName,t_frameCount,c_Image.m_DefaultFlags);
	}
	static public c_Image m_getCached2(String t_imageName,int t_frameWidth,int t_frameHeight,int t_frameCount){
		return m_imagePool.p_getCached2(t_imageName,"images/"+t_imageName,t_frameWidth,t_frameHeight,t_frameCount,c_Image.m_DefaultFlags);
	}
	static c_ImagePool m_imagePool;
}
