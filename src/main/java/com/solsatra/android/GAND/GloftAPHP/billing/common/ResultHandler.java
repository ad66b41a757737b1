package com.solsatra.android.GAND.GloftAPHP.billing.common;

/**
 * Hands the answer of a finished server request back to its screen.
 */
public interface ResultHandler
{
	/**
	 * Takes no arguments, so an implementation has to hold whatever the answer needs.
	 */
	void handleResult();
}
