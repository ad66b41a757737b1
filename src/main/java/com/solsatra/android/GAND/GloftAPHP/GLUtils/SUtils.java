package com.solsatra.android.GAND.GloftAPHP.GLUtils;

import android.app.Activity;

import com.solsatra.android.GAND.GloftAPHP.GLGame;
import com.solsatra.android.GAND.GloftAPHP.billing.common.LManager;

/**
 * Gives the billing code the activity its dialogs belong to and the saved-payment manager.
 */
public final class SUtils
{
	private static LManager lManager;

	public static Activity getContext()
	{
		// Null before GLGame.onCreate has run.
		return GLGame.getActivityContext();
	}

	public static LManager getLManager()
	{
		// Created on first use and reused; LManager keeps its data in shared preferences.
		if (lManager == null)
			lManager = new LManager();
		return lManager;
	}
}
