/*
 * p_Send clears the previous result, registers the request as an async-event source and starts a
 * thread that runs p_Run. p_UpdateAsyncEvents returns early while that thread runs; once it has
 * stopped, it unregisters the request and passes it to m_onComplete.
 */
package com.valritor.videos;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP request run on a background thread; the callback comes on the game thread through the
 * async-event pump. A failed request has status -1 and an empty response.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete;
	c_Thread m_thread;
	int m_status=-1;
	String m_responseText="";

	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		m_status=-1;
		m_responseText="";
		m_thread=new c_Thread(){
			@Override
			public void Run(){
				p_Run();
			}
		}.m_Thread_new();
		bb_asyncevent.g_AddAsyncEventSource(this);
		m_thread.Start();
	}
	private void p_Run(){
		HttpURLConnection t_con=null;
		try{
			t_con=(HttpURLConnection)new URL(m_url).openConnection();
			// Both timeouts are 20 seconds, given in milliseconds.
			t_con.setConnectTimeout(20000);
			t_con.setReadTimeout(20000);
			t_con.setRequestMethod(m_method);
			int t_status=t_con.getResponseCode();
			// Statuses of 400 and up carry their body on the error stream, which can be null; then
			// the text stays empty.
			InputStream t_in=t_status>=400 ? t_con.getErrorStream() : t_con.getInputStream();
			String t_text="";
			if(t_in!=null){
				try(InputStream t_body=t_in){
					t_text=BBGame.ReadText(t_body);
				}
			}
			m_responseText=t_text;
			m_status=t_status;
		}catch(IOException|RuntimeException e){
			// Any I/O or runtime failure, such as a malformed URL or a timeout, gives status -1
			// and empty text.
			m_status=-1;
			m_responseText="";
		}finally{
			if(t_con!=null){
				t_con.disconnect();
			}
		}
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_responseText;
	}
	public final void p_UpdateAsyncEvents(){
		if(m_thread.IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnHttpRequestComplete(this);
	}
}
