/*
 * Static state of the app layer (current app and delegate, device size, display modes, update
 * rate) plus wrappers that forward state, asset text, clock and URL calls to the runtime from
 * BBGame.Game().
 */
package com.valritor.videos;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;

	/** Records the display's pixel size; the Activity calls it after bbInit. */
	public static void g_SetDeviceSize(int t_width,int t_height){
		g__devWidth=t_width;
		g__devHeight=t_height;
		g__desktopMode=new c_DisplayMode().m_DisplayMode_new(t_width,t_height);
		// After this call the mode list holds only the device-size mode.
		g__displayModes=new c_DisplayMode[]{g__desktopMode};
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static String g_LoadState(){
		return BBGame.Game().LoadState();
	}
	public static void g_SaveState(String t_state){
		BBGame.Game().SaveState(t_state);
	}
	public static String g_LoadString(String t_path){
		return BBGame.Game().LoadString(t_path);
	}
	public static int g_Millisecs(){
		return BBGame.Game().Millisecs();
	}
	public static void g_OpenUrl(String t_url){
		BBGame.Game().OpenUrl(t_url);
	}
	/** Frames per second of the update loop; 0 means the default, 60. */
	public static void g_SetUpdateRate(int t_hz){
		g__updateRate=t_hz;
	}
	public static int g_UpdateRate(){
		// A rate of 0 or below falls back to 60, which also keeps the Activity's 1000/rate frame
		// delay from dividing by zero.
		return g__updateRate>0 ? g__updateRate : 60;
	}
}
