package com.solsatra.android.GAND.GloftAPHP.billing.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.solsatra.android.GAND.GloftAPHP.GLGame;

/**
 * Keeps the payment type the user last paid with, in the game's shared preferences.
 */
public final class LManager
{
	static final String PREFERENCES = "billing";
	static final String PAYMENT_TYPE = "user_payment_type";

	/**
	 * -1 when no payment type has been saved.
	 */
	public static int GetUserPaymentType()
	{
		return preferences().getInt(PAYMENT_TYPE, -1);
	}

	public static void SaveUserPaymentType(int type)
	{
		// commit writes synchronously and blocks until the preferences file is written.
		preferences().edit().putInt(PAYMENT_TYPE, type).commit();
	}

	private static SharedPreferences preferences()
	{
		// Looked up on each call; it needs GLGame.context, which is set in GLGame.onCreate.
		return GLGame.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
