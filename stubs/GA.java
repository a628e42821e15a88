// Stand-in for the analytics SDK (Google Analytics): every call is only logged under the tag "GA".
package com.valritor.videos;

import android.util.Log;

final class GA{
	private GA(){
	}
	static void startSession(String t_trackingId){
		Log.i("GA","startSession "+t_trackingId);
	}
	static void setDispatchPeriod(int t_seconds){
		Log.i("GA","setDispatchPeriod "+t_seconds);
	}
	static void dispatch(){
		Log.i("GA","dispatch");
	}
	static void sendEvent(String t_trackingId,String t_category,String t_action,String t_label,int t_value){
		Log.i("GA","sendEvent "+t_trackingId+" category="+t_category+" action="+t_action+" label="+t_label+" value="+t_value);
	}
}
