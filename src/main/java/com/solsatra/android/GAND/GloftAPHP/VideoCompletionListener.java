/*
 * Ends playback by calling MyVideoView.endVideo once the MediaPlayer reports that the video has
 * finished.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.media.MediaPlayer;

final class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener{
	
	final MyVideoView activity;
    
    VideoCompletionListener(MyVideoView activity){
    	this.activity = activity;
    }

	public void onCompletion(MediaPlayer mp) {
		activity.endVideo();
	}
}
