/*
 * Declares the callbacks through which the outcome of each billing server request reaches its
 * screen; each gets a success flag, and all but the account update also get a message id or error
 * code.
 */
package com.solsatra.android.GAND.GloftAPHP.billing.common;

import android.app.Activity;

/**
 * A billing screen that gets the answers of its model's server requests.
 */
public abstract class AModelActivity extends Activity
{
	/**
	 * Here the second argument is named a message id, where the other callbacks carry an error
	 * code.
	 */
	public abstract void onUserInfoResult(boolean success, int messageId);

	public abstract void onLoginResult(boolean success, int errorCode);

	public abstract void onCreateAccountResult(boolean success, int errorCode);

	public abstract void onPurchaseResult(boolean success, int errorCode);

	public abstract void onForgotPasswordResult(boolean success, int errorCode);

	public abstract void onAccountUpdateResult(boolean success);

	public abstract void onCardCheckResult(boolean success, int errorCode);
}
