package com.solsatra.android.GAND.GloftAPHP.iab;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatra.android.GAND.GloftAPHP.GLGame;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.Device;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;
import com.solsatra.android.GAND.GloftAPHP.R;
import com.solsatra.android.GAND.GloftAPHP.billing.common.AModelActivity;
import com.solsatra.android.GAND.GloftAPHP.billing.common.AServerInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * The card and WAP billing screens: the new account and card form, login, forgot password, terms
 * and the purchase's results, or the operator's WAP billing page when started with EXTRA_WAP.
 * Screens are switched with LayoutSwitcher; requests go to the server client through an IabModel,
 * which hands the answers to the on...Result methods.
 */
public class InAppBillingActivity
	extends AModelActivity
{
	/**
	 * Boolean Intent extra: true opens the WAP billing page instead of the card form.
	 */
	public static final String EXTRA_WAP = "wap";

	/**
	 * The form's fields, in the order the card purchase takes them.
	 */
	private static final int[] FORM_FIELDS = { R.id.etEmail, R.id.etPassword, R.id.etCardNumber,
			R.id.etExpirationMonth, R.id.etExpirationYear, R.id.etSecureCode };

	static AServerInfo billingInfo;

	String itemPrice;
	String termsText;
	int currentLayoutId;
	int previousLayoutId;
	final EditTextFocusListener emailFocusListener = new EditTextFocusListener(this);
	TextView.OnEditorActionListener emailEditorActionListener;
	ImageView emailIcon;
	boolean emailExists;
	/**
	 * Set while a screen is replaced, so the email field losing its focus sends no request.
	 */
	boolean ignoreFocusChanges;
	Device device;
	WebView webView;
	boolean wapBillingActive;
	boolean wapPurchaseCompleted;
	String purchaseSuccessText;
	AlertDialog.Builder successDialogBuilder;
	View.OnClickListener buttonClickListener;

	private final ArrayList<Button> buttons = new ArrayList<Button>();
	/**
	 * What the user last entered in the form, in FORM_FIELDS order.
	 */
	private final String[] formData = { "", "", "", "", "", "" };
	private final XPlayer xplayer = new XPlayer();
	private IabModel model;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// billingInfo is static: only the first onCreate fetches it, and every later instance of
		// the activity reuses it.
		if (billingInfo == null)
			billingInfo = XPlayer.getDevice().getServerInfo();
		device = XPlayer.getDevice();
		model = new IabModel(this, device);
		itemPrice = billingInfo.getPrice();
		termsText = billingInfo.getTermsText();
		purchaseSuccessText = getString(R.string.IAB_SCREEN_PURCHASE_SUCCESS);

		successDialogBuilder = new AlertDialog.Builder(this);
		successDialogBuilder.setMessage(purchaseSuccessText);
		successDialogBuilder.setCancelable(false);
		successDialogBuilder.setPositiveButton(R.string.IAB_SCREEN_OK, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				exitToGame();
			}
		});

		emailEditorActionListener = new TextView.OnEditorActionListener()
		{
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
			{
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
					onFieldEdited(view.getText().toString());
				// Returning false leaves the action unconsumed, so the editor still does its
				// default, such as moving focus on NEXT.
				return false;
			}
		};

		buttonClickListener = new View.OnClickListener()
		{
			public void onClick(View view)
			{
				onButtonClick(view.getId());
			}
		};

		// A missing EXTRA_WAP counts as false and opens the form for the current orientation.
		switchTo(getIntent().getBooleanExtra(EXTRA_WAP, false) ? R.layout.iab_layout_wap_billing : formLayout());
	}

	private void onButtonClick(int id)
	{
		switch (id)
		{
		case R.id.bt_ly_create_new_account_buy_now:
		case R.id.bt_ly_create_new_account_wrong_data_buy_now:
		case R.id.bt_ly_credit_card_expired_buy_now:
			// switchTo copies the form into formData before it replaces the screen, so the request
			// below sends what is on screen now.
			switchTo(R.layout.iab_layout_cc_please_wait_purchase_progress);
			xplayer.sendCardPurchaseRequest(InAppBilling.contentId, formData[0], formData[1], formData[2],
					toNumber(formData[3]), toNumber(formData[4]), formData[5]);
			answer(5);
			break;

		case R.id.bt_ly_login_buy_now:
		case R.id.bt_ly_login_wrong_email_password_buy_now:
			// The fields are read here, before switchTo replaces the login screen that holds them.
			xplayer.sendLoginRequest(fieldText(R.id.etEmail), fieldText(R.id.etPassword));
			switchTo(R.layout.iab_layout_cc_please_wait_purchase_progress);
			answer(3);
			break;

		case R.id.bt_ly_forgot_password_ok:
			// The form stays up until the answer comes. onForgotPasswordResult then moves to login
			// or marks the email.
			xplayer.sendForgotPasswordRequest(fieldText(R.id.etEmail));
			answer(6);
			break;

		case R.id.bt_ly_create_new_account_login:
		case R.id.bt_ly_create_new_account_email_exists_login:
		case R.id.bt_ly_forgot_password_back:
			switchTo(R.layout.iab_layout_login);
			break;

		case R.id.bt_ly_create_new_account_email_exists_create_account:
		case R.id.bt_ly_cc_transaction_failed_yes:
		case R.id.bt_ly_create_new_account_email_exists_back:
		case R.id.bt_ly_credit_card_expired_back:
		case R.id.bt_ly_login_back:
		case R.id.bt_ly_login_wrong_email_password_back:
			switchTo(formLayout());
			break;

		case R.id.bt_ly_login_forgot_password:
		case R.id.bt_ly_login_wrong_email_password_forgot_password:
			switchTo(R.layout.iab_layout_forgot_password);
			break;

		case R.id.bt_ly_create_new_account_tcs:
		case R.id.bt_ly_create_new_account_wrong_data_tcs:
		case R.id.bt_ly_credit_card_expired_tcs:
		case R.id.bt_ly_forgot_password_tcs:
		case R.id.bt_ly_login_tcs:
		case R.id.bt_ly_login_wrong_email_password_tcs:
			switchTo(R.layout.iab_layout_tcs);
			break;

		case R.id.bt_ly_tcs_back:
			// Back from the terms returns to previousLayoutId, not to a fixed screen.
			switchTo(previousLayoutId);
			break;

		case R.id.bt_ly_wap_billing_next:
			finish();
			break;

		case R.id.bt_ly_create_new_account_exit:
		case R.id.bt_ly_create_new_account_email_exists_exit:
		case R.id.bt_ly_create_new_account_wrong_data_exit:
		case R.id.bt_ly_credit_card_expired_exit:
		case R.id.bt_ly_forgot_password_exit:
		case R.id.bt_ly_login_exit:
		case R.id.bt_ly_login_wrong_email_password_exit:
		case R.id.bt_ly_tcs_exit:
		case R.id.bt_ly_wap_billing_exit:
			exitToGame();
			break;

		case R.id.bt_ly_cc_transaction_failed_no:
			exitToGame();
			new CustomizeDialogTask(this).run();
			break;
		}
	}

	/**
	 * The new account form, in one column on a portrait screen.
	 */
	private int formLayout()
	{
		// Any orientation value other than portrait, including undefined, gets the default form
		// layout.
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
				? R.layout.iab_layout_create_new_account_portrait : R.layout.iab_layout_create_new_account;
	}

	/**
	 * Leaving the form keeps what the user typed in it.
	 */
	private void switchTo(int layoutId)
	{
		// Only the form screens hold etCardNumber. On any other screen formData keeps the form's
		// last values.
		if (findViewById(R.id.etCardNumber) != null)
			for (int i = 0; i < FORM_FIELDS.length; i++)
				formData[i] = fieldText(FORM_FIELDS[i]);
		// This is set before the screen is replaced, so the email field's focus loss sends no
		// user-info request. resumeFocusChanges clears it.
		ignoreFocusChanges = true;
		// The list is emptied so that it holds only the new screen's buttons. getButtons hands out
		// this same list.
		buttons.clear();
		runOnUiThread(new LayoutSwitcher(this, layoutId, this));
	}

	private String fieldText(int id)
	{
		// Throws NullPointerException when the current screen has no view with this id.
		return ((EditText) findViewById(id)).getText().toString();
	}

	/**
	 * 0, which the server refuses, when the field holds no number.
	 */
	private static int toNumber(String text)
	{
		try
		{
			// " 07 " gives 7. "", "ab" and a value too large for int, such as "99999999999", give
			// 0.
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * Waits off the UI thread until the request just sent is answered, then hands the answer to
	 * the model on the UI thread, which calls the matching result method.
	 */
	private void answer(int requestType)
	{
		// handleResult picks the result method from requestType. The types sent here are 1 user
		// info, 3 login, 5 purchase and 6 forgot password.
		model.request = xplayer;
		model.requestType = requestType;
		new Thread(new Runnable()
		{
			public void run()
			{
				// This blocks the worker thread, never the UI thread.
				GLOFTHelper.awaitAnswer(xplayer);
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						// The answer counts as success only when the last error code is
						// ERROR_NONE.
						model.success = XPlayer.getLastErrorCode() == XPlayer.ERROR_NONE;
						model.handleResult();
					}
				});
			}
		}).start();
	}

	private void exitToGame()
	{
		Intent intent = new Intent(this, GLGame.getActivityContext().getClass());
		// REORDER_TO_FRONT brings the game's running activity forward instead of starting a new
		// one. finish then closes this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		finish();
	}

	ArrayList<Button> getButtons()
	{
		return buttons;
	}

	/**
	 * Fills the form's fields with what the user last entered, so a screen that asks again keeps
	 * it.
	 */
	void initPaymentForm()
	{
		for (int i = 0; i < FORM_FIELDS.length; i++)
			((EditText) findViewById(FORM_FIELDS[i])).setText(formData[i]);
	}

	String getReplacedString(int resId, String placeholder, String value)
	{
		return GLOFTHelper.getStringFormated(getString(resId), placeholder, value);
	}

	/**
	 * Asks the server whether the email has an account.
	 */
	void onFieldEdited(String email)
	{
		xplayer.sendUserInfoRequest(email);
		answer(1);
	}

	void onWebPageLoaded()
	{
		runOnUiThread(new WapPurchaseChecker(this));
	}

	/**
	 * Run by LayoutSwitcher once the new screen is set: its email field may send requests again.
	 */
	static void resumeFocusChanges(InAppBillingActivity activity)
	{
		activity.ignoreFocusChanges = false;
	}

	/**
	 * The MD5 of the text in lower-case hex.
	 */
	static String md5(String text)
	{
		try
		{
			// getBytes uses the platform default charset, which is UTF-8 on Android.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
			// Signum 1 keeps the digest positive, and %032x pads with leading zeros. A digest
			// whose first byte is 0 therefore still gives 32 hex digits.
			return String.format("%032x", new BigInteger(1, digest));
		}
		catch (Exception e)
		{
			// Returns an empty string when MD5 is unavailable or hashing fails.
			return "";
		}
	}

	/**
	 * An email with an account moves to the choice of logging in; otherwise the mark beside the
	 * field shows whether the server took the email's form.
	 */
	@Override
	public void onUserInfoResult(boolean success, int messageId)
	{
		emailExists = success;
		if (success)
			switchTo(R.layout.iab_layout_create_new_account_email_exists);
		else
			emailIcon.setImageResource(XPlayer.getLastErrorCode() == XPlayer.ERROR_WRONG_EMAIL
					? R.drawable.iab_screen_email_bad : R.drawable.iab_screen_email_good);
	}

	/**
	 * A signed-in account buys the item with its card.
	 */
	@Override
	public void onLoginResult(boolean success, int errorCode)
	{
		if (success)
		{
			// A successful login is followed at once by the purchase. Type 5, the same as the card
			// purchase, routes its answer to onPurchaseResult.
			xplayer.sendPurchaseRequest(InAppBilling.contentId, "cc");
			answer(5);
		}
		else
			switchTo(R.layout.iab_layout_login_wrong_email_password);
	}

	/**
	 * These screens send no create-account request: the card purchase creates the account.
	 */
	@Override
	public void onCreateAccountResult(boolean success, int errorCode)
	{
	}

	@Override
	public void onPurchaseResult(boolean success, int errorCode)
	{
		if (success)
			successDialogBuilder.create().show();
		else if (errorCode == XPlayer.ERROR_WRONG_PASSWORD || errorCode == XPlayer.ERROR_WRONG_EMAIL
				|| errorCode == XPlayer.ERROR_WRONG_CARD_NUMBER || errorCode == XPlayer.ERROR_WRONG_EXPIRATION
				|| errorCode == 200005 || errorCode == 200006)
			switchTo(R.layout.iab_layout_create_new_account_wrong_data);
		else
			switchTo(R.layout.iab_layout_cc_transaction_failed);
	}

	/**
	 * Once the password is sent the user can log in; a refused email is shown in red.
	 */
	@Override
	public void onForgotPasswordResult(boolean success, int errorCode)
	{
		if (success)
			switchTo(R.layout.iab_layout_login);
		else
			((TextView) findViewById(R.id.lblEmail)).setTextColor(Color.RED);
	}

	/**
	 * These screens send no account update request.
	 */
	@Override
	public void onAccountUpdateResult(boolean success)
	{
	}

	/**
	 * These screens send no card check request: the card purchase checks the card.
	 */
	@Override
	public void onCardCheckResult(boolean success, int errorCode)
	{
	}
}
