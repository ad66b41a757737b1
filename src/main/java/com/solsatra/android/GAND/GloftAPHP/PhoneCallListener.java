package com.solsatra.android.GAND.GloftAPHP;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Call-state listener of the in-game browser: a ringing call sends the browser to the background
 * and keeps it there (backgroundMode 0x2) until the phone is idle again.
 */
final class PhoneCallListener extends PhoneStateListener
{
	final HDWebViewActivity activity;

	PhoneCallListener(HDWebViewActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber)
	{
		switch (state)
		{
		case TelephonyManager.CALL_STATE_RINGING:
			HDWebViewActivity.backgroundMode = 0x2;
			// With true the whole task moves back even when this activity is not the task's root.
			activity.moveTaskToBack(true);
			break;
		case TelephonyManager.CALL_STATE_IDLE:
			// Only idle clears the mode; an off-hook call keeps 0x2 until it ends.
			HDWebViewActivity.backgroundMode = 0x0;
			break;
		default:
			break;
		}
		super.onCallStateChanged(state, incomingNumber);
	}
}
