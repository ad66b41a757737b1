package com.solsatra.android.GAND.GloftAPHP.iab;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.solsatra.android.GAND.GloftAPHP.GLGame;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;
import com.solsatra.android.GAND.GloftAPHP.R;
import com.solsatra.android.GAND.GloftAPHP.billing.common.AServerInfo;

/**
 * Runs a purchase of the current item on the billing profile: sends it to the billing server by
 * phone bill, SMS or the WAP and card screens, and builds the billing dialogs that DialogTask
 * shows.
 */
final class GLOFTHelper extends BillingRequestHandler
{
	public static String transactionId;
	public static XPlayer serverClient;
	/**
	 * The number SMS payments are sent to.
	 */
	public static String smsNumber;

	private static GLOFTHelper instance;

	GLOFTHelper(AServerInfo serverInfo)
	{
		super(serverInfo);
	}

	/**
	 * The helper on the device's billing profile.
	 */
	static GLOFTHelper GetInstance()
	{
		// Created once on first use, on the device's billing profile, then reused.
		if (instance == null)
			instance = new GLOFTHelper(XPlayer.getDevice().getServerInfo());
		return instance;
	}

	static String GetItemId()
	{
		return InAppBilling.currentItemId;
	}

	static XPlayer GetXPlayer()
	{
		// One client shared by all purchases, created on first use.
		if (serverClient == null)
			serverClient = new XPlayer();
		return serverClient;
	}

	static AServerInfo getServerInfo()
	{
		return GetInstance().serverInfo;
	}

	static String getStringFormated(int resId, String placeholder, String value)
	{
		return getStringFormated(SUtils.getContext().getString(resId), placeholder, value);
	}

	static String getStringFormated(String text, String placeholder, String value)
	{
		// Replaces every occurrence, e.g. "Buy %item%" with "%item%" and "Gold" gives "Buy Gold".
		return text.replace(placeholder, value);
	}

	String GetItemDescription()
	{
		// Null when the profile lists no name for the current item.
		return serverInfo.getItemAttribute(GetItemId(), "name");
	}

	void showDialog(int type, String itemId)
	{
		// Posted to the UI thread, because callers such as purchase reach this after blocking in
		// awaitAnswer.
		GLGame.getActivityContext().runOnUiThread(new DialogTask(this, itemId, type));
	}

	// -- payments

	void ProcessTransactionHTTP(String itemId)
	{
		purchase(itemId, "http");
	}

	static void ProcessTransactionBOKU(String itemId)
	{
		GetInstance().purchase(itemId, "boku");
	}

	/**
	 * Sends the purchase to the billing server and shows its answer: the success dialog when
	 * paid, else the failure dialog.
	 */
	private void purchase(String itemId, String billingType)
	{
		// The id is the current time in milliseconds, so two purchases in the same millisecond
		// share it.
		transactionId = String.valueOf(System.currentTimeMillis());
		XPlayer client = GetXPlayer();
		client.sendPurchaseRequest(itemId, billingType);
		awaitAnswer(client);
		// Dialog type 4 when the last error is ERROR_NONE, else type 5.
		showDialog(XPlayer.getLastErrorCode() == XPlayer.ERROR_NONE ? 4 : 5, itemId);
	}

	/**
	 * Waits, off the UI thread, until the client's last request is answered.
	 */
	static void awaitAnswer(XPlayer client)
	{
		// Polls every 50 ms with no time limit; an interrupt is swallowed and polling goes on.
		while (!client.isDone())
		{
			try
			{
				Thread.sleep(50L);
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Opens the billing screens on the WAP billing page.
	 */
	void ProcessTransactionWAP()
	{
		// SUtils.getContext is the game activity, so the billing screen opens in the game's task.
		Intent intent = new Intent(SUtils.getContext(), InAppBillingActivity.class);
		intent.putExtra(InAppBillingActivity.EXTRA_WAP, true);
		SUtils.getContext().startActivity(intent);
	}

	/**
	 * Asks the server for the SMS text, sends it and waits for the payment, on a thread of its
	 * own.
	 */
	void ProcessTransactionSMS(String itemId)
	{
		transactionId = String.valueOf(System.currentTimeMillis());
		// Stored in the static field before the thread starts, so it is already set when the
		// thread runs.
		smsNumber = serverInfo.getSmsNumber();
		// Creates the shared client on the calling thread, before the thread starts.
		GetXPlayer();
		new Thread(new SmsVerifyTask(this, itemId)).start();
	}

	/**
	 * Opens the billing screens on the card payment form.
	 */
	void ProcessTransactionCC()
	{
		SUtils.getContext().startActivity(new Intent(SUtils.getContext(), InAppBillingActivity.class));
	}

	public boolean validate(String value)
	{
		// Any value that is not null passes, "" included.
		return value != null;
	}

	public void onFailure(int code, String message)
	{
	}

	// -- dialogs built for DialogTask

	/**
	 * A message with OK, and optionally Connect and Retry.
	 */
	static AlertDialog buildMessageDialog(GLOFTHelper helper, int titleId, int msgId, DialogInterface.OnClickListener listener, boolean withConnect, boolean withRetry)
	{
		// Every builder here uses SUtils.getContext, so it needs the game activity and has to run
		// on the UI thread.
		AlertDialog.Builder builder = new AlertDialog.Builder(SUtils.getContext())
				.setTitle(titleId)
				.setMessage(msgId)
				.setPositiveButton(R.string.IAB_DIALOG_OK, listener)
				.setOnCancelListener(new DialogCancelListener(helper));
		// OK is the positive button, Connect the neutral one and Retry the negative one.
		if (withConnect)
			builder.setNeutralButton(R.string.IAB_DIALOG_CONNECT, new ConnectClickListener(helper));
		if (withRetry)
			builder.setNegativeButton(R.string.IAB_DIALOG_RETRY, new RetryClickListener(helper));
		return builder.create();
	}

	/**
	 * The purchase failure: Retry, or another way to pay.
	 */
	static AlertDialog buildFailureDialog(GLOFTHelper helper, int titleId, int msgId, DialogInterface.OnClickListener retryListener)
	{
		return new AlertDialog.Builder(SUtils.getContext())
				.setTitle(titleId)
				.setMessage(msgId)
				.setPositiveButton(R.string.IAB_DIALOG_RETRY, retryListener)
				.setNegativeButton(R.string.IAB_DIALOG_OTHER_PAYMENT, new OtherPaymentClickListener(helper))
				.setOnCancelListener(new FailedCancelListener(helper))
				.create();
	}

	/**
	 * The purchase confirmation: Buy starts the payment, Cancel goes to the given listener.
	 */
	static AlertDialog buildConfirmDialog(GLOFTHelper helper, int titleId, String message, DialogInterface.OnClickListener cancelListener, boolean cancelable)
	{
		AlertDialog dialog = new AlertDialog.Builder(SUtils.getContext())
				.setTitle(titleId)
				.setMessage(message)
				.setPositiveButton(R.string.IAB_DIALOG_BUY, new ConfirmClickListener(helper))
				.setNegativeButton(R.string.IAB_DIALOG_CANCEL, cancelListener)
				.setOnCancelListener(new ReportCancelListener(helper))
				.create();
		// When not cancelable, the Back key does nothing and only Buy or Cancel close the dialog.
		dialog.setCancelable(cancelable);
		return dialog;
	}

	/**
	 * The success-pending message with OK.
	 */
	static AlertDialog buildSuccessPendingDialog(GLOFTHelper helper, int titleId, int msgId, DialogInterface.OnClickListener okListener)
	{
		return new AlertDialog.Builder(SUtils.getContext())
				.setTitle(titleId)
				.setMessage(msgId)
				.setPositiveButton(R.string.IAB_DIALOG_OK, okListener)
				.setOnCancelListener(new SecondaryDialogCancelListener(helper))
				.create();
	}

	/**
	 * The purchase-pending message with OK, reported for the given item.
	 */
	static AlertDialog buildPurchasePendingDialog(GLOFTHelper helper, int titleId, int msgId, DialogInterface.OnClickListener pendingListener, String itemId)
	{
		return new AlertDialog.Builder(SUtils.getContext())
				.setTitle(titleId)
				.setMessage(msgId)
				.setPositiveButton(R.string.IAB_DIALOG_OK, pendingListener)
				.setOnCancelListener(new ItemCancelListener(helper, itemId))
				.create();
	}

	/**
	 * The terms: Accept starts the payment, Back reports.
	 */
	static AlertDialog buildTermsDialog(GLOFTHelper helper, int titleId, String terms)
	{
		// The Back button is the negative one; the Back key goes to the cancel listener instead.
		return new AlertDialog.Builder(SUtils.getContext())
				.setTitle(titleId)
				.setMessage(terms)
				.setPositiveButton(R.string.IAB_DIALOG_ACCEPT, new PaymentClickListener(helper))
				.setNegativeButton(R.string.IAB_DIALOG_BACK, new SubmitClickListener(helper))
				.setOnCancelListener(new EmptyCancelListener(helper))
				.create();
	}

	/**
	 * The payment method: phone bill or credit card.
	 */
	static AlertDialog buildPaymentMethodDialog(GLOFTHelper helper)
	{
		// Cancelling goes to CancelReportListener rather than to either payment method.
		return new AlertDialog.Builder(SUtils.getContext())
				.setTitle(R.string.IAB_DIALOG_PAYMENT_METHOD_TITLE)
				.setMessage(R.string.IAB_DIALOG_PAYMENT_METHOD)
				.setPositiveButton(R.string.IAB_DIALOG_PHONE_BILL, new PaymentMethodClickListener(helper))
				.setNegativeButton(R.string.IAB_DIALOG_CREDIT_CARD, new CreditCardClickListener(helper))
				.setOnCancelListener(new CancelReportListener(helper))
				.create();
	}
}
