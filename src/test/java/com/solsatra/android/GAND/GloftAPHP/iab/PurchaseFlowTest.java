package com.solsatra.android.GAND.GloftAPHP.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsatra.android.GAND.GloftAPHP.GameActivity;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;
import com.solsatra.android.GAND.GloftAPHP.R;
import com.solsatra.android.GAND.GloftAPHP.billing.common.LManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * A purchase of an item of the shipped billing profile (http, sms, cc; SMS number 8800) by phone
 * bill and by SMS, and the billing dialogs with their buttons; the server stand-in answers unpaid
 * unless a test makes it answer paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    private static final String ITEM = "star_pack_1";

    private GameActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The item is set before every test, since the flows below may read this static field as
        // well as their argument.
        InAppBilling.currentItemId = ITEM;
    }

    @After
    public void unpaid() {
        // answersPaid is static, so it is reset here to keep one test's paid answers from reaching
        // the next test's purchases.
        XPlayer.setAnswersPaid(false);
    }

    @Test
    public void phoneBillPurchaseShowsFailureWhenUnpaidAndSuccessWhenPaid() throws Exception {
        // no saved payment type: the choice without "other ways" (mode 2)
        InAppBilling.startOperation(0, ITEM);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof CustomizeDialog && choice.isShowing());
        assertEquals(game.getString(R.string.IAB_DIALOG_PAYMENT_CHOOSE), view(choice, 0).getText().toString());
        // Mode 2 holds exactly three views: the message and two buttons. There is no "other ways"
        // view at index 3.
        assertEquals(3, ((ViewGroup) view(choice, 0).getParent()).getChildCount());
        assertEquals(game.getString(R.string.IAB_DIALOG_PHONE_BILL), view(choice, 1).getText().toString());
        view(choice, 1).performClick();
        // The choice closes on the click, before any purchase answer arrives.
        assertFalse(choice.isShowing());
        // The purchase answer comes through the main looper, so the test polls for the dialog
        // instead of asserting at once.
        AlertDialog failure = awaitDialog(R.string.IAB_PURCHASE_ITEM_FAILURE_TITLE);
        assertEquals(game.getString(R.string.IAB_PURCHASE_ITEM_FAILURE), shadowOf(failure).getMessage().toString());

        // a saved payment type: the choice with "other ways" (mode 0); paid answer: success
        LManager.SaveUserPaymentType(0);
        XPlayer.setAnswersPaid(true);
        InAppBilling.startOperation(0, ITEM);
        choice = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.IAB_DIALOG_PAYMENT_SAVED), view(choice, 0).getText().toString());
        assertEquals(game.getString(R.string.IAB_DIALOG_OTHER_WAYS), view(choice, 3).getText().toString());
        view(choice, 1).performClick(); // phone bill
        awaitDialog(R.string.IAB_PURCHASE_ITEM_SUCCESS_TITLE);
    }

    @Test
    public void billingDialogsWireTheirButtonsAndCancel() throws Exception {
        GLOFTHelper helper = GLOFTHelper.GetInstance();

        helper.showDialog(2, ITEM);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Buy Star Pack for $0.99? The amount is charged to your phone bill.",
                shadowOf(confirm).getMessage().toString());
        // Not cancelable, so the confirmation can only be left through its buttons.
        assertFalse(shadowOf(confirm).isCancelable());
        // The argument order is positive, negative, neutral, then cancel. A null means the button
        // is not set.
        assertWired(confirm, ConfirmClickListener.class, PurchaseOkClickListener.class, null, ReportCancelListener.class);

        helper.showDialog(1, ITEM);
        AlertDialog networkError = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.IAB_NETWORK_ERROR_TITLE), shadowOf(networkError).getTitle().toString());
        assertWired(networkError, PurchaseOkClickListener.class, null, null, DialogCancelListener.class);

        helper.showDialog(9, ITEM);
        AlertDialog pending = ShadowAlertDialog.getLatestAlertDialog();
        assertWired(pending, PurchasePendingClickListener.class, null, null, ItemCancelListener.class);
        // The cancel listener keeps the item id, so a cancel refers to this item.
        assertEquals(ITEM, ((ItemCancelListener) shadowOf(pending).getOnCancelListener()).itemId);

        // the terms: currency blanked, price from the profile
        helper.showDialog(10, ITEM);
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.IAB_SKB_TCS), shadowOf(terms).getTitle().toString());
        // The blanked currency leaves a space before the period. startsWith is used because more
        // terms text follows.
        assertTrue(shadowOf(terms).getMessage().toString().startsWith("By buying you agree to pay 0.99 ."));
        assertWired(terms, PaymentClickListener.class, SubmitClickListener.class, null, EmptyCancelListener.class);

        // a cancel builds the result report (its receiver is not in the project: dropped)
        networkError.cancel();
        // The cancel still closes the dialog even though its report goes nowhere.
        assertFalse(networkError.isShowing());

        // Buy pays with the profile's first billing type: http, answered unpaid
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Paid answers are off in this test, so the http purchase fails.
        awaitDialog(R.string.IAB_PURCHASE_ITEM_FAILURE_TITLE);
    }

    @Test
    public void smsPaymentSendsTheServersTextAndSavesThePaymentTypeWhenPaid() throws Exception {
        GLOFTHelper helper = GLOFTHelper.GetInstance();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

        // unpaid: five pending answers, two seconds apart, then the failure dialog
        long start = System.currentTimeMillis();
        helper.ProcessTransactionSMS(ITEM);
        awaitDialog(R.string.IAB_PURCHASE_ITEM_FAILURE_TITLE);
        // Five answers two seconds apart leave four gaps, at least 8000 ms in all.
        assertTrue(System.currentTimeMillis() - start >= 8000);
        assertEquals("8800", sms.getLastSentTextMessageParams().getDestinationAddress());
        // The SMS body is the server's answer text for the transaction id, sent unchanged.
        assertEquals("PAY " + GLOFTHelper.transactionId, sms.getLastSentTextMessageParams().getText());
        // -1 means no payment type is saved. An unpaid SMS purchase must not save one.
        assertEquals(-1, LManager.GetUserPaymentType());

        // paid: payment type 0 (phone) saved for the next payment choice
        XPlayer.setAnswersPaid(true);
        helper.ProcessTransactionSMS(ITEM);
        // No dialog marks the paid SMS run, so the saved type is polled for up to 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (LManager.GetUserPaymentType() != 0 && System.currentTimeMillis() < deadline)
            Thread.sleep(20);
        assertEquals(0, LManager.GetUserPaymentType());
    }

    /** The payment choice's index-th view: the message, then the buttons. */
    private static TextView view(Dialog dialog, int index) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The content's first child is the dialog's layout. Its children come in order: message
        // first, then the buttons.
        return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    /** Checks the listeners of the positive, negative and neutral buttons and of cancel. */
    private static void assertWired(AlertDialog dialog, Class<?> positive, Class<?> negative, Class<?> neutral, Class<?> cancel) {
        // AlertDialog keeps each button's listener as the obj of a private Message inside mAlert.
        // Renamed platform fields break this lookup.
        Object alert = ReflectionHelpers.getField(dialog, "mAlert");
        assertListener(positive, ReflectionHelpers.getField(alert, "mButtonPositiveMessage"));
        assertListener(negative, ReflectionHelpers.getField(alert, "mButtonNegativeMessage"));
        assertListener(neutral, ReflectionHelpers.getField(alert, "mButtonNeutralMessage"));
        // Every caller passes a cancel class. A dialog without a cancel listener would throw a
        // NullPointerException here.
        assertEquals(cancel, shadowOf(dialog).getOnCancelListener().getClass());
    }

    private static void assertListener(Class<?> expected, Message message) {
        // A button that was never set has no Message at all.
        if (expected == null)
            assertNull(message);
        else
            assertEquals(expected, message.obj.getClass());
    }

    /** Runs the UI thread until the billing dialog with this title shows (20 s at most). */
    private AlertDialog awaitDialog(int titleId) throws InterruptedException {
        String title = game.getString(titleId);
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            // Posted UI work runs here. The sleep below lets background payment threads move on.
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // String.valueOf turns a missing title into "null", so a dialog without a title never
            // matches.
            if (dialog != null && dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle())))
                return dialog;
            Thread.sleep(20);
        }
        fail("no dialog " + title);
        // Unreachable, since fail throws, but the compiler needs the return.
        return null;
    }
}
