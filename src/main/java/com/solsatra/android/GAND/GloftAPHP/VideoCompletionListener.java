package com.solsatra.android.GAND.GloftAPHP;

import android.media.MediaPlayer;

/**
 * Ends the video when playback reaches its end.
 */
final class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener{
	
	final MyVideoView videoView;
    
    VideoCompletionListener(MyVideoView videoview){
    	videoView = videoview;
    }

	public void onCompletion(MediaPlayer mp) {
		videoView.endVideo();
	}
}
