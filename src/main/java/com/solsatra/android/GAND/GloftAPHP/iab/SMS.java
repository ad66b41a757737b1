package com.solsatra.android.GAND.GloftAPHP.iab;

import android.telephony.SmsManager;

/**
 * Sends a payment SMS to the billing number through the platform's SmsManager.
 */
final class SMS
{
	private static boolean completed;

	private final String number;

	SMS(String number)
	{
		this.number = number;
	}

	void send(String itemId, String text)
	{
		// completed is static and shared by every SMS. It stays false when sendTextMessage throws.
		completed = false;
		SmsManager.getDefault().sendTextMessage(number, null, text, null, null);
		completed = true;
	}

	/**
	 * True once the last SMS has been handed to the platform.
	 */
	static boolean isCompleted()
	{
		return completed;
	}
}
