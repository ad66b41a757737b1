/*
 * Reacts to phone call states during video playback. When a call rings, it records whether video
 * was playing and sends the user to the home screen. When the call ends, it restarts GLGame if
 * playback had been running. The static lastCallState and resumeAfterCall fields in MyVideoView
 * carry state between callbacks.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class VideoPhoneStateListener extends PhoneStateListener {
	
	final MyVideoView activity;
	
    VideoPhoneStateListener(MyVideoView activity){
    	this.activity = activity;
    }

    public void onCallStateChanged(int state, String incomingNumber)
    {
        switch(state)
        {
        case TelephonyManager.CALL_STATE_IDLE:
	        if(MyVideoView.resumeAfterCall)
	        {
	            MyVideoView.resumeAfterCall = false;
	            // Resuming only follows a ringing or off-hook state, so an idle report that
	            // repeats an earlier idle state starts nothing.
	            if(MyVideoView.lastCallState == TelephonyManager.CALL_STATE_RINGING || MyVideoView.lastCallState == TelephonyManager.CALL_STATE_OFFHOOK)
	            {
	                try
	                {
	                    // Waits three seconds on the callback's thread before restarting the game.
	                    Thread.sleep(3000L);
	                }
	                catch(Exception exception)
	                {
	                }
	                activity.startActivity(new Intent(activity, GLGame.class));
	            }
	        }
	        break;
        case TelephonyManager.CALL_STATE_RINGING:
            MyVideoView.resumeAfterCall = MyVideoView.isPlaying;
            activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
            break;
        default:
            break;
        }
        // The state is saved after the switch, so the idle case above still sees the state from
        // before this call.
        MyVideoView.lastCallState = state;
        super.onCallStateChanged(state, incomingNumber);
    }

}
