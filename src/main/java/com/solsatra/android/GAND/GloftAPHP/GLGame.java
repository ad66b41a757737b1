package com.solsatra.android.GAND.GloftAPHP;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.solsatra.android.GAND.GloftAPHP.iab.InAppBilling;

/**
 * The game's activity: loads the native engine, shows the GL view, builds the shop and passes
 * the activity's pause, resume and destroy on to it. The static fields are read by the view, the
 * renderer and the engine callbacks.
 */
public class GLGame extends Activity
{
	public static GLGame instance;
	public static Context context;
	/**
	 * 2 sends the user home when the game regains focus instead of resuming it.
	 */
	public static int appState = 0;
	public static boolean windowFocused = false;
	public static boolean gameActive = false;
	/**
	 * Handed to the engine when the surface is created.
	 */
	public static int orientation = 0;

	public static native void nativeInit(int value);

	protected GameGLSurfaceView view;

	static
	{
		// Runs once when the class is initialised, so the library is loaded before nativeInit or
		// any other native call.
		System.loadLibrary("game");
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before the view and the shop are created, so anything they read through these
		// statics already sees this activity.
		instance = this;
		context = this;
		gameActive = true;
		view = new GameGLSurfaceView(this);
		setContentView(view);
		InAppBilling.initShop();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		view.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		gameActive = true;
		view.onResume();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the renderer and the static loader and player; instance and context keep
		// pointing at this activity.
		view.destroyRenderer();
		GLResLoader.destroy();
		GLMediaPlayer.destroy();
	}

	public static Activity getActivityContext()
	{
		// Null until onCreate has run.
		return instance;
	}

	/**
	 * False unless the game asks the EGL config chooser for the nonlinear depth encoding.
	 */
	public boolean useNonlinearDepth()
	{
		return false;
	}
}
