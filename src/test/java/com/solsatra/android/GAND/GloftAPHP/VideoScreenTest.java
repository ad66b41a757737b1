/*
 * Tests the video activity, started with an intent whose data is a video URI. The shadow video
 * view hands out the completion, error and click listeners so the tests can fire them, and
 * ShadowTelephonyManager delivers call states to the activity's listener. MyVideoView keeps its
 * playing and call state in static fields, which setup resets because every test in the JVM shares
 * them.
 */
package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The video screen: MyVideoView with its completion, error, click and call-state listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest
{
	/**
	 * Only recorded by the shadow view and compared as a string.
	 */
	private static final String VIDEO = "file:///sdcard/intro.mp4";

	@Before
	public void resetVideoState()
	{
		MyVideoView.isPlaying = false;
		MyVideoView.resumeAfterCall = false;
		MyVideoView.lastCallState = 0;
	}

	private static ActivityController<MyVideoView> play()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVideoView.class).setData(Uri.parse(VIDEO));
		// setup runs create, start and resume, so the video is already playing when this returns.
		return Robolectric.buildActivity(MyVideoView.class, intent).setup();
	}

	private static void assertGameStarted(ShadowActivity activity)
	{
		// Removes and checks the next started intent, so repeated calls see successive starts.
		assertEquals(GLGame.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void playsTheVideoOfItsIntent()
	{
		MyVideoView video = play().get();
		assertEquals(VIDEO, shadowOf(video.videoView).getVideoURIString());
		assertTrue(video.videoView.isPlaying());
		assertTrue(MyVideoView.isPlaying);
	}

	@Test
	public void completionAnErrorOrATapEndsTheVideoAndReturnsToTheGame()
	{
		// Way 0 is completion, 1 an error and 2 a tap; each way gets a new activity because each
		// one finishes the last.
		for (int way = 0; way < 3; way++)
		{
			MyVideoView video = play().get();
			ShadowVideoView view = shadowOf(video.videoView);
			if (way == 0)
				view.getOnCompletionListener().onCompletion(null);
			else if (way == 1)
				assertTrue(view.getOnErrorListener().onError(null, 1, 0));
			else
				video.videoView.performClick();
			// All three ways end alike: video stopped, static flag cleared, activity finishing and
			// the game started.
			assertEquals(ShadowVideoView.STOP, view.getCurrentVideoState());
			assertFalse(MyVideoView.isPlaying);
			assertTrue(video.isFinishing());
			assertGameStarted(shadowOf(video));
		}
	}

	@Test
	public void aCallSendsTheUserHomeAndBringsTheGameBackOnlyIfTheVideoWasPlaying()
	{
		ActivityController<MyVideoView> controller = play();
		MyVideoView video = controller.get();
		ShadowActivity activity = shadowOf(video);
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) video.getSystemService(Context.TELEPHONY_SERVICE));

		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "");
		// Ringing while the video plays sends the user to the home screen.
		assertTrue(activity.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
		// Back to idle, the game is brought back because the video was playing when the call came.
		assertGameStarted(activity);

		// Not playing any more: the call still sends the user home, but the game stays away.
		video.videoView.performClick();
		// The tap ends the video and starts the game; taking that intent here leaves only call
		// effects for the checks below.
		assertGameStarted(activity);
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "");
		assertTrue(activity.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
		// The call came after playback ended, so idle starts nothing.
		assertNull(activity.getNextStartedActivity());

		// Once destroyed, the screen no longer listens.
		controller.destroy();
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "");
		// After destroy, ringing starts nothing.
		assertNull(activity.getNextStartedActivity());
	}
}
