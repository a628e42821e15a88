package com.valritor.videos;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;

/**
 * Input state fed by the game view on the main thread. Hits count presses since the last update
 * frame; reading them does not consume them.
 */
class bb_input{
	static Object g_device;
	static final int[] g__touchHits=new int[32];
	static final boolean[] g__touchDown=new boolean[32];
	static final float[] g__touchX=new float[32];
	static final float[] g__touchY=new float[32];
	static final int[] g__keyHits=new int[512];
	static final int[] g__joyHits=new int[32];

	public static int g_TouchHit(int t_finger){
		return g__touchHits[t_finger];
	}
	public static int g_TouchDown(int t_finger){
		return g__touchDown[t_finger] ? 1 : 0;
	}
	public static float g_TouchX(int t_finger){
		return g__touchX[t_finger];
	}
	public static float g_TouchY(int t_finger){
		return g__touchY[t_finger];
	}
	/** Hits of a key by its character code; 27 is Escape. */
	public static int g_KeyHit(int t_key){
		return g__keyHits[t_key];
	}
	/** Hits of a gamepad button; only unit 0 is tracked, 6 is Back. */
	public static int g_JoyHit(int t_button,int t_unit){
		return t_unit==0 ? g__joyHits[t_button] : 0;
	}

	/** Takes a touch event; x and y are scaled from view to device pixels. */
	static void g_OnTouchEvent(MotionEvent t_e,float t_scaleX,float t_scaleY){
		for(int t_i=0;t_i<t_e.getPointerCount();t_i++){
			int t_id=t_e.getPointerId(t_i);
			if(t_id<32){
				g__touchX[t_id]=t_e.getX(t_i)*t_scaleX;
				g__touchY[t_id]=t_e.getY(t_i)*t_scaleY;
			}
		}
		int t_id=t_e.getPointerId(t_e.getActionIndex());
		switch(t_e.getActionMasked()){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			if(t_id<32){
				g__touchDown[t_id]=true;
				g__touchHits[t_id]+=1;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			if(t_id<32){
				g__touchDown[t_id]=false;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			Arrays.fill(g__touchDown,false);
			break;
		}
	}
	/** Takes an Android key event (a press counts once, not its repeats); returns whether the game reads the key. */
	static boolean g_OnKeyEvent(KeyEvent t_e){
		boolean t_press=t_e.getAction()==KeyEvent.ACTION_DOWN && t_e.getRepeatCount()==0;
		switch(t_e.getKeyCode()){
		case KeyEvent.KEYCODE_ESCAPE:
			if(t_press){
				g__keyHits[27]+=1;
			}
			return true;
		case KeyEvent.KEYCODE_BUTTON_B:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			if(t_press){
				g__joyHits[6]+=1;
			}
			return true;
		}
		return false;
	}
	static void g_EndFrame(){
		Arrays.fill(g__touchHits,0);
		Arrays.fill(g__keyHits,0);
		Arrays.fill(g__joyHits,0);
	}
	/** Forgets all input, held touches too; for a new start of the game. */
	static void g_Reset(){
		Arrays.fill(g__touchDown,false);
		g_EndFrame();
	}
}
