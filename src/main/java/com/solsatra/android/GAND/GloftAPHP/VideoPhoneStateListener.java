package com.solsatra.android.GAND.GloftAPHP;

import android.content.Intent;
import android.telephony.PhoneStateListener;

final class VideoPhoneStateListener extends PhoneStateListener {
	
	final MyVideoView videoView;
	
    VideoPhoneStateListener(MyVideoView videoview){
    	videoView = videoview;
    }

    /**
     * Sends the user home while a call rings. When the phone goes idle after a call, it relaunches
     * GLGame, but only if the video was playing.
     */
    public void onCallStateChanged(int state, String incomingNumber)
    {
        switch(state)
        {
        case 0: // TelephonyManager.CALL_STATE_IDLE
	        if(MyVideoView.resumeAfterCall)
	        {
	            MyVideoView.resumeAfterCall = false;
	            // lastCallState still holds the previous state here, so the relaunch happens only
	            // after ringing or an active call.
	            if(MyVideoView.lastCallState == 1 || MyVideoView.lastCallState == 2)
	            {
	                try
	                {
	                    // This blocks the callback thread for 3 seconds before relaunching.
	                    Thread.sleep(3000L);
	                }
	                catch(Exception exception)
	                {
	                }
	                Intent intent4 = new Intent(videoView, GLGame.class);
	                videoView.startActivity(intent4);
	            }
	        }
	        break;
        case 1: // TelephonyManager.CALL_STATE_RINGING
            String s = (new StringBuilder()).append("Ringing (").append(incomingNumber).append(")").toString();
            // Records whether the video was playing when the call began ringing.
            MyVideoView.resumeAfterCall = MyVideoView.isPlaying;
            Intent intent = new Intent("android.intent.action.MAIN");
            intent = intent.addCategory("android.intent.category.HOME");
            videoView.startActivity(intent);
            break;
        default:
            break;
        }
        // The state is saved after handling so the next callback sees the previous state.
        MyVideoView.lastCallState = state;
        super.onCallStateChanged(state, incomingNumber);
    }

}
