/*
 * Ends playback through MyVideoView.endVideo when the MediaPlayer reports an error.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.media.MediaPlayer;

final class VideoErrorListener implements android.media.MediaPlayer.OnErrorListener{
	
	final MyVideoView activity;

    VideoErrorListener(MyVideoView activity){
    	this.activity = activity;
    }

	public boolean onError(MediaPlayer mp, int what, int extra) {
		activity.endVideo();
		// Returning true marks the error as handled, so the MediaPlayer does not also call the
		// completion listener.
		return true;
	}

}
