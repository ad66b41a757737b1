/*
 * Tests InAppBillingActivity, which swaps layouts inside one activity and exposes the current
 * layout id, so the tests check navigation through currentLayoutId. Server answers arrive from
 * another thread and are posted to the UI thread, so await sleeps and idles the main looper until
 * a condition holds. Setup builds the game activity that the billing intent starts from and
 * returns to, sets the item statics and clears billingInfo; the WAP test reads billingInfo after
 * opening, so opening is what fills it.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solsatra.android.GAND.GloftAPHP.GameActivity;
import com.solsatra.android.GAND.GloftAPHP.R;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * The card and WAP billing screens against the XPlayer stand-in, which refuses sign-in and answers
 * unpaid. Each screen switch sleeps 2 s in LayoutSwitcher, so the tests switch as little as they
 * can.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBillingActivityTest
{
	/**
	 * Context for the billing intent and the activity the screens return to.
	 */
	private GameActivity game;

	@Before
	public void setUp()
	{
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		InAppBilling.currentItemId = "star_pack_1";
		InAppBilling.contentId = "star_pack_1";
		InAppBillingActivity.billingInfo = null;
	}

	/**
	 * EXTRA_WAP selects the WAP web page; without it the card form opens.
	 */
	private InAppBillingActivity open(boolean wap)
	{
		Intent intent = new Intent(game, InAppBillingActivity.class);
		if (wap)
			intent.putExtra(InAppBillingActivity.EXTRA_WAP, true);
		return Robolectric.buildActivity(InAppBillingActivity.class, intent).setup().get();
	}

	private static void type(InAppBillingActivity activity, int fieldId, String text)
	{
		((EditText) activity.findViewById(fieldId)).setText(text);
	}

	private static void click(InAppBillingActivity activity, int buttonId)
	{
		activity.findViewById(buttonId).performClick();
	}

	private static int textColor(InAppBillingActivity activity, int labelId)
	{
		return ((TextView) activity.findViewById(labelId)).getCurrentTextColor();
	}

	/**
	 * Gives the resource id the email mark was created from, comparable with the drawable ids.
	 */
	private static int emailMark(InAppBillingActivity activity)
	{
		return shadowOf(activity.emailIcon.getDrawable()).getCreatedFromResId();
	}

	private static String text(InAppBillingActivity activity, int fieldId)
	{
		return ((TextView) activity.findViewById(fieldId)).getText().toString();
	}

	/**
	 * Runs the UI thread until the request's answer is handled (5 s at most).
	 */
	private static void await(BooleanSupplier answered) throws InterruptedException
	{
		// A wall-clock deadline, because the answer comes from another thread; the sleep lets it
		// run and idle then runs what it posted.
		long deadline = System.currentTimeMillis() + 5000;
		while (!answered.getAsBoolean() && System.currentTimeMillis() < deadline)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails with a message if the deadline passed first.
		assertTrue("no answer", answered.getAsBoolean());
	}

	private void assertBackInGame(InAppBillingActivity activity)
	{
		// Going back means the billing activity finishes and starts GameActivity.
		assertTrue(activity.isFinishing());
		assertEquals(GameActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cardForm_showsItem_checksEmail_termsKeepTheFormAndExit() throws Exception
	{
		InAppBillingActivity activity = open(false);
		String top = ((TextView) activity.findViewById(R.id.lblDialogTop)).getText().toString();
		// The header shows the item's name and price.
		assertTrue(top, top.contains("Star Pack") && top.contains("0.99"));

		// Leaving the email field sends it to the server; "next" on the keyboard does too.
		EditText email = (EditText) activity.findViewById(R.id.etEmail);
		// Focus moves to the password field, so leaving the email field starts the check; the mark
		// stays null until its answer comes.
		email.requestFocus();
		email.setText("player.example.com");
		activity.findViewById(R.id.etPassword).requestFocus();
		await(() -> activity.emailIcon.getDrawable() != null);
		// An address with no "@" gets the bad mark.
		assertEquals(R.drawable.iab_screen_email_bad, emailMark(activity));
		email.setText("player@example.com");
		email.onEditorAction(EditorInfo.IME_ACTION_NEXT);
		await(() -> emailMark(activity) == R.drawable.iab_screen_email_good);
		// The server answered that no account has this address.
		assertFalse(activity.emailExists);

		// The terms are filled as in the terms dialog; what was typed is still there after Back.
		type(activity, R.id.etCardNumber, "4111111111111111");
		// Saved so Back from the terms can be checked against the form it left.
		int form = activity.currentLayoutId;
		click(activity, R.id.bt_ly_create_new_account_tcs);
		assertEquals(R.layout.iab_layout_tcs, activity.currentLayoutId);
		assertTrue(text(activity, R.id.tvTCSInfo).startsWith("By buying you agree to pay 0.99 ."));
		click(activity, R.id.bt_ly_tcs_back);
		// Back returns to the same form layout with every typed value kept.
		assertEquals(form, activity.currentLayoutId);
		assertEquals("player@example.com", text(activity, R.id.etEmail));
		assertEquals("4111111111111111", text(activity, R.id.etCardNumber));

		click(activity, R.id.bt_ly_create_new_account_exit);
		assertBackInGame(activity);
	}

	@Test
	public void buyNow_waits_wrongCardShowsWrongData_unpaidShowsFailed_noOffersTheChoiceAgain() throws Exception
	{
		InAppBillingActivity activity = open(false);
		type(activity, R.id.etEmail, "player@example.com");
		type(activity, R.id.etPassword, "secret");
		// Differs from the later card number only in its last digit, and leads to the wrong-data
		// screen.
		type(activity, R.id.etCardNumber, "4111111111111112");
		type(activity, R.id.etExpirationMonth, "12");
		// Next year keeps the expiry date in the future whenever the test runs.
		type(activity, R.id.etExpirationYear, String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
		type(activity, R.id.etSecureCode, "123");
		click(activity, R.id.bt_ly_create_new_account_buy_now);
		// The wait screen shows at once, before any answer.
		assertEquals(R.layout.iab_layout_cc_please_wait_purchase_progress, activity.currentLayoutId);
		await(() -> activity.currentLayoutId == R.layout.iab_layout_create_new_account_wrong_data);
		assertEquals(Color.RED, textColor(activity, R.id.lblCardNumber));
		// Only the card label turns red; the email label does not.
		assertFalse(textColor(activity, R.id.lblEmail) == Color.RED);
		// The form keeps what was entered; only the card number is corrected.
		assertEquals("player@example.com", ((EditText) activity.findViewById(R.id.etEmail)).getText().toString());
		type(activity, R.id.etCardNumber, "4111111111111111");
		// The wrong-data layout has its own buy button.
		click(activity, R.id.bt_ly_create_new_account_wrong_data_buy_now);
		// Correct data, but the server answers unpaid, so the transaction-failed screen follows.
		await(() -> activity.currentLayoutId == R.layout.iab_layout_cc_transaction_failed);
		assertEquals(XPlayer.ERROR_NOT_PAID, XPlayer.getLastErrorCode());
		// The failure is shown as a layout, not a dialog.
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());

		click(activity, R.id.bt_ly_cc_transaction_failed_no);
		assertBackInGame(activity);
		Dialog choice = ShadowDialog.getLatestDialog();
		// Saying no returns to the game and shows the payment choice again.
		assertTrue(choice instanceof CustomizeDialog && choice.isShowing());
	}

	@Test
	public void refusedLogin_showsWrongLogin_eachBackGoesWhereItsScreenIsReachedFrom() throws Exception
	{
		InAppBillingActivity activity = open(false);
		// Saved to check where Back from the login screen goes.
		int form = activity.currentLayoutId;
		click(activity, R.id.bt_ly_create_new_account_login);
		assertEquals(R.layout.iab_layout_login, activity.currentLayoutId);
		click(activity, R.id.bt_ly_login_tcs);
		click(activity, R.id.bt_ly_tcs_back);
		// Back from terms opened on the login screen returns to login, not to the form.
		assertEquals(R.layout.iab_layout_login, activity.currentLayoutId);
		type(activity, R.id.etEmail, "player@example.com");
		type(activity, R.id.etPassword, "secret");
		click(activity, R.id.bt_ly_login_buy_now);
		assertEquals(R.layout.iab_layout_cc_please_wait_purchase_progress, activity.currentLayoutId);
		// The server refuses the sign-in, so the wrong email/password layout follows.
		await(() -> activity.currentLayoutId == R.layout.iab_layout_login_wrong_email_password);

		click(activity, R.id.bt_ly_login_wrong_email_password_forgot_password);
		assertEquals(R.layout.iab_layout_forgot_password, activity.currentLayoutId);
		// The server knows no such account: the email is marked and the screen stays.
		type(activity, R.id.etEmail, "player@example.com");
		click(activity, R.id.bt_ly_forgot_password_ok);
		await(() -> textColor(activity, R.id.lblEmail) == Color.RED);
		// The forgot-password screen stays, with only its email label turned red.
		assertEquals(R.layout.iab_layout_forgot_password, activity.currentLayoutId);

		click(activity, R.id.bt_ly_forgot_password_back);
		assertEquals(R.layout.iab_layout_login, activity.currentLayoutId);
		click(activity, R.id.bt_ly_login_back);
		// Back goes forgot-password to login to form, skipping the wrong-login screen.
		assertEquals(form, activity.currentLayoutId);
	}

	@Test
	public void wapBilling_loadsBillingPage_successShowsDialogOnce()
	{
		InAppBillingActivity activity = open(true);
		String url = shadowOf(activity.webView).getLastLoadedUrl();
		String ggi = InAppBilling.getConfigValue(6, 0);
		String gliveid = InAppBilling.getConfigValue(7, 1);
		String imei = activity.device.getIMEI();
		// Worked URL:
		// base?ggi=G&gliveid=L&contentid=star_pack_1&imei=I&verify=md5("G_L_star_pack_1_I_acmegames"),
		// with the same values in the URL and in the hash.
		assertEquals(InAppBillingActivity.billingInfo.getWapBillingUrl() + "?ggi=" + ggi + "&gliveid=" + gliveid
				+ "&contentid=star_pack_1&imei=" + imei + "&verify="
				+ InAppBillingActivity.md5(ggi + "_" + gliveid + "_star_pack_1_" + imei + "_acmegames"), url);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_ly_wap_billing_exit).getVisibility());
		// The page is active, with its exit button shown.
		assertTrue(activity.wapBillingActive);

		activity.webView.loadUrl(InAppBillingActivity.billingInfo.getWapBillingUrl() + "/error.php?error=OK&result=successful");
		// The load callback runs twice for the success URL, yet only one dialog appears.
		activity.onWebPageLoaded();
		activity.onWebPageLoaded();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertTrue(activity.wapPurchaseCompleted);
		// Completion sets the purchase flag and ends the active state.
		assertFalse(activity.wapBillingActive);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.purchaseSuccessText, shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the work the OK click posted before the return to the game is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertBackInGame(activity);
	}

	@Test
	public void md5_isLowerCaseHexOf32Digits()
	{
		// The MD5 of an empty string, as lower-case hex.
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", InAppBillingActivity.md5(""));
		// Its digest starts with zero bytes, which must be kept.
		assertEquals("0000000018e6137ac2caab16074784a6", InAppBillingActivity.md5("jk8ssl"));
	}
}
