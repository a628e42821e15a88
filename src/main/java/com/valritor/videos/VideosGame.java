/*
 * Hosts the whole game in one Activity. onCreate builds and focuses the view, registers the
 * BBAndroidGame runtime, resets input, runs bbInit, records the device size, creates the render
 * device, runs bbMain and starts the game, then posts the frame Runnable. Each frame updates,
 * renders into the device bitmap and invalidates the view, whose onDraw stretches that bitmap over
 * the screen. Pause, resume and back are forwarded to the delegate, and touches are rescaled from
 * view pixels to device pixels.
 */
package com.valritor.videos;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The launcher: boots the game in onCreate and runs one update and render every
 * 1000/update-rate ms on the main looper.
 */
public class VideosGame extends Activity{
	private final Handler _handler=new Handler(Looper.getMainLooper());
	private final Runnable _frame=new Runnable(){
		@Override
		public void run(){
			bb_app.g__delegate.p_UpdateGame();
			bb_app.g__delegate.p_RenderGame();
			_view.invalidate();
			// Re-posts itself so the loop runs until onDestroy removes it; the rate is read on
			// every frame, so a change applies from the next frame, e.g. 60 Hz gives 1000/60 = 16
			// ms by integer division.
			_handler.postDelayed(this,1000/bb_app.g_UpdateRate());
		}
	};
	private GameView _view;
	private boolean _suspended;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_view=new GameView(this);
		setContentView(_view);
		_view.requestFocus();
		// The constructor stores itself as the shared game, which bbInit and the bb_app wrappers
		// reach through BBGame.Game(), so it must come first.
		new BBAndroidGame(this,_view);
		DisplayMetrics t_dm=getResources().getDisplayMetrics();
		bb_input.g_Reset();
		bb_.bbInit();
		bb_app.g_SetDeviceSize(t_dm.widthPixels,t_dm.heightPixels);
		bb_graphics.g_InitDevice(t_dm.widthPixels,t_dm.heightPixels);
		bb_.bbMain();
		bb_app.g__delegate.p_StartGame();
		_handler.postDelayed(_frame,1000/bb_app.g_UpdateRate());
	}

	@Override
	protected void onPause(){
		super.onPause();
		_suspended=true;
		bb_app.g__delegate.p_SuspendGame();
	}

	@Override
	protected void onResume(){
		super.onResume();
		// _suspended makes ResumeGame fire only after a real pause, not on the onResume that
		// follows onCreate.
		if(_suspended){
			_suspended=false;
			bb_app.g__delegate.p_ResumeGame();
		}
	}

	@Override
	protected void onDestroy(){
		// Stops the frame loop so no update or render runs after the Activity is gone.
		_handler.removeCallbacks(_frame);
		super.onDestroy();
	}

	@Override
	public void onBackPressed(){
		// super is not called, so the default back action does not finish the Activity; the
		// delegate decides.
		bb_app.g__delegate.p_BackPressed();
	}

	/** Shows the frame bitmap stretched over the view and feeds touches and keys to bb_input. */
	static class GameView extends View{
		private final Rect _dst=new Rect();
		private final Paint _paint=new Paint(Paint.FILTER_BITMAP_FLAG);

		GameView(Context context){
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		protected void onDraw(Canvas canvas){
			// Nothing is drawn until g_InitDevice has created the render device.
			if(bb_graphics.g_renderDevice!=null){
				_dst.set(0,0,getWidth(),getHeight());
				canvas.drawBitmap(bb_graphics.g_renderDevice.m_bitmap,null,_dst,_paint);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event){
			// Device-to-view ratio: device 1080 wide and view 540 wide gives 2.0, so a touch at
			// x=100 is reported as 200; a view of zero size uses 1.
			float t_sx=getWidth()>0 ? (float)bb_app.g__devWidth/getWidth() : 1.0f;
			float t_sy=getHeight()>0 ? (float)bb_app.g__devHeight/getHeight() : 1.0f;
			bb_input.g_OnTouchEvent(event,t_sx,t_sy);
			return true;
		}

		@Override
		public boolean onKeyDown(int keyCode,KeyEvent event){
			// Keys the game does not take fall through to the default View handling.
			return bb_input.g_OnKeyEvent(event) || super.onKeyDown(keyCode,event);
		}

		@Override
		public boolean onKeyUp(int keyCode,KeyEvent event){
			return bb_input.g_OnKeyEvent(event) || super.onKeyUp(keyCode,event);
		}
	}
}
