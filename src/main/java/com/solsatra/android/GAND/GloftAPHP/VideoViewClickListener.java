/*
 * Ends the video through MyVideoView.endVideo when the view is tapped.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.view.View;

final class VideoViewClickListener implements android.view.View.OnClickListener {
	
	final MyVideoView activity;

    VideoViewClickListener(MyVideoView activity){
    	this.activity = activity;
    }

	public void onClick(View v) {
		activity.endVideo();
	}
}
