package com.valritor.videos;

/**
 * Event sources whose background work finishes on the game thread: the pump gives each one its
 * turn once a frame.
 */
class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;

	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_Push(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
	}
	/** A source may remove itself (or add others) from its own update. */
	public static void g_UpdateAsyncEvents(){
		if(g__current!=null){
			return;
		}
		int t_i=0;
		while(t_i<g__sources.p_Length()){
			g__current=g__sources.p_Get(t_i);
			g__current.p_UpdateAsyncEvents();
			if(g__current!=null){
				t_i+=1;
			}
		}
		g__current=null;
	}
}
