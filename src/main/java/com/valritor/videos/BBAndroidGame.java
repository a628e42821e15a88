/*
 * Android version of the game runtime that also holds the game's View; AndroidGame() returns the
 * shared instance cast to this type.
 */
package com.valritor.videos;

import android.app.Activity;
import android.view.View;

class BBAndroidGame extends BBGame{
	final View _view;

	BBAndroidGame(Activity activity,View view){
		super(activity);
		_view=view;
	}

	static BBAndroidGame AndroidGame(){
		return (BBAndroidGame)_game;
	}

	Activity GetActivity(){
		return _activity;
	}

	View GetGameView(){
		return _view;
	}
}
