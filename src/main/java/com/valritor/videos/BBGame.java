package com.valritor.videos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The game runtime: persistent state, asset text, URLs, clock and app end, all through the Activity.
 * The Activity creates it before bb_.bbInit(), which reads it through Game().
 */
class BBGame{
	static BBGame _game;
	final Activity _activity;

	BBGame(Activity activity){
		_activity=activity;
		_game=this;
	}

	static BBGame Game(){
		return _game;
	}

	private SharedPreferences Preferences(){
		return _activity.getSharedPreferences("gxtkAppState",Context.MODE_PRIVATE);
	}

	String LoadState(){
		return Preferences().getString("state","");
	}

	void SaveState(String state){
		Preferences().edit().putString("state",state).apply();
	}

	/** The UTF-8 text of an asset, or "" when it cannot be read. */
	String LoadString(String path){
		try(InputStream in=_activity.getAssets().open(path)){
			return ReadText(in);
		}catch(IOException e){
			return "";
		}
	}

	void OpenUrl(String url){
		try{
			_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
		}catch(ActivityNotFoundException e){
			bb_std_lang.print("No activity opens "+url);
		}
	}

	int Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}

	void EndApp(){
		_activity.finish();
	}

	static String ReadText(InputStream in) throws IOException{
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		byte[] buf=new byte[8192];
		for(int n;(n=in.read(buf))!=-1;){
			out.write(buf,0,n);
		}
		return new String(out.toByteArray(),StandardCharsets.UTF_8);
	}
}
