package com.solsatra.android.GAND.GloftAPHP;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * Full-screen video screen: plays the video named by its Intent's data Uri. The video ends on
 * completion, on a playback error or on a tap, and the game comes back. A call sends the user home
 * (VideoPhoneStateListener).
 */
public class MyVideoView extends Activity
{
	/**
	 * Set on ringing when the video was playing; the game is relaunched after the call only then.
	 */
	public static boolean resumeAfterCall = false;
	public static boolean isPlaying = false;
	/**
	 * The previous call state seen by VideoPhoneStateListener.
	 */
	public static int lastCallState = 0;

	VideoView videoView;

	private TelephonyManager telephonyManager;
	private PhoneStateListener phoneListener;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		videoView = new VideoView(this);
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		videoView.setOnErrorListener(new VideoErrorListener(this));
		videoView.setOnClickListener(new VideoViewClickListener(this));
		setContentView(videoView);

		phoneListener = new VideoPhoneStateListener(this);
		telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		// Listening starts before playback, so a call ringing during the video is seen; onDestroy
		// stops it.
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

		videoView.setVideoURI(getIntent().getData());
		videoView.start();
		// Static so that code outside this activity can see a video is on; endVideo clears it.
		isPlaying = true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Unregistered here, otherwise the telephony service keeps calling a listener whose
		// activity is gone.
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
	}

	/**
	 * Stops the video and returns to the game.
	 */
	public void endVideo()
	{
		// Playback stops before the game activity is started again.
		videoView.stopPlayback();
		isPlaying = false;
		startActivity(new Intent(this, GLGame.class));
		finish();
	}
}
