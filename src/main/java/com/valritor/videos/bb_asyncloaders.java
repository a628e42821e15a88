/*
 * Loads an image away from the game thread. The loader registers as an async event source, then
 * decodes on its own thread into m_bitmap. Once that thread has finished, the next event pump
 * removes the source, wraps the bitmap in a c_Image and calls the callback.
 */
package com.valritor.videos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class bb_asyncloaders{
	/**
	 * Decodes an image from an http(s) URL or an asset path on a background thread; the callback
	 * gets it (null on failure) with the same path on the game thread.
	 */
	public static void g_LoadImageAsync(String t_path,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
		new c_AsyncImageLoader().m_AsyncImageLoader_new(t_path,t_frameCount,t_flags,t_onComplete).p_Start();
	}

	static class c_AsyncImageLoader extends c_Thread implements c_IAsyncEventSource{
		String m_path;
		int m_frameCount;
		int m_flags;
		c_IOnLoadImageComplete m_onComplete;
		Bitmap m_bitmap;

		final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
			super.m_Thread_new();
			m_path=t_path;
			m_frameCount=t_frameCount;
			m_flags=t_flags;
			m_onComplete=t_onComplete;
			return this;
		}
		final void p_Start(){
			// Registered before the thread starts; until it finishes, p_UpdateAsyncEvents returns
			// early on each pump.
			bb_asyncevent.g_AddAsyncEventSource(this);
			Start();
		}
		@Override
		public void Run(){
			String t_lower=m_path.toLowerCase();
			try{
				if(t_lower.startsWith("http://") || t_lower.startsWith("https://")){
					HttpURLConnection t_con=(HttpURLConnection)new URL(m_path).openConnection();
					// 20 s limits for connecting and for each read, so a stalled server ends in a
					// timeout exception, caught below as a failed load.
					t_con.setConnectTimeout(20000);
					t_con.setReadTimeout(20000);
					try(InputStream t_in=t_con.getInputStream()){
						m_bitmap=BitmapFactory.decodeStream(t_in);
					}finally{
						t_con.disconnect();
					}
				}else{
					try(InputStream t_in=BBAndroidGame.AndroidGame().GetActivity().getAssets().open(m_path)){
						m_bitmap=BitmapFactory.decodeStream(t_in);
					}
				}
			}catch(IOException|RuntimeException e){
				m_bitmap=null;
			}
		}
		public final void p_UpdateAsyncEvents(){
			if(IsRunning()){
				return;
			}
			// Removing itself clears the pump's current source, so the pump does not advance past
			// this slot, and the callback runs only once.
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			c_Image t_image=m_bitmap!=null ? c_Image.m_Create(m_bitmap,m_frameCount,m_flags) : null;
			m_onComplete.p_OnLoadImageComplete(t_image,m_path,this);
		}
	}
}
