/*
 * Swaps the billing activity's screen to one layout and wires that screen up. run optionally
 * waits, sets the content view, and records the current and previous layout ids on the activity.
 * For each layout it then adds that screen's buttons to the activity's shared button collection,
 * fills header and footer labels with item and price text, and marks the fields tied to the last
 * XPlayer error in red. The WAP billing layout instead loads a web page with query parameters and
 * a verify hash, and installs WapBillingWebClient. Finally it restores focus handling and points
 * every collected button at the activity's single click listener.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;
import com.solsatra.android.GAND.GloftAPHP.R;

import java.util.Iterator;

/**
 * Of the two activity references, activity receives all view work, while wapActivity is only
 * handed on to WapBillingWebClient.
 */
final class LayoutSwitcher implements Runnable {
    final InAppBillingActivity activity;
    final int layoutId;
    final InAppBillingActivity wapActivity;

    LayoutSwitcher(InAppBillingActivity activity, int layoutId, InAppBillingActivity wapActivity) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.wapActivity = wapActivity;
    }

    /**
     * Joins three string resources with single spaces into lblBottomMsg. It must run after
     * setContentView so that the label exists on the new layout.
     */
    private void setBottomMessage() {
        TextView lblBottomMsg = (TextView) activity.findViewById(R.id.lblBottomMsg);
        lblBottomMsg.setText(activity.getString(R.string.IAB_CC_GL_PEACE_OF_MIND) + " "
                + activity.getString(R.string.IAB_CC_GL_PEACE_OF_MIND2) + " " + activity.getString(R.string.IAB_CC_EMAIL_PRIVACY));
    }

    /**
     * Copies the price and terms text from the shared billingInfo onto the activity; the terms
     * screen later reads termsText. It also shows the item's "name" attribute for the current
     * contentId.
     */
    private void loadGameInfo() {
        activity.itemPrice = InAppBillingActivity.billingInfo.getPrice();
        activity.termsText = InAppBillingActivity.billingInfo.getTermsText();

        TextView lblGameName = (TextView) activity.findViewById(R.id.lblGameName);
        lblGameName.setText(InAppBillingActivity.billingInfo.getItemAttribute(InAppBilling.contentId, "name"));
    }

    @Override
    public final void run() {
        // Any exception thrown in this block is caught and dropped, so the steps after it,
        // including the listener wiring at the end, are skipped for that run.
        try {
            // On API level 11 and above, the running thread blocks for 2000 ms before the switch;
            // on lower levels the switch happens at once.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                Thread.sleep(2000);
            }

            activity.setContentView(this.layoutId);

            // previousLayoutId never holds the terms layout. Example: switching login, then terms,
            // then login again leaves previousLayoutId at login, because the step away from terms
            // does not overwrite it.
            if (activity.currentLayoutId != R.layout.iab_layout_tcs) {
                activity.previousLayoutId = activity.currentLayoutId;
            }
            activity.currentLayoutId = this.layoutId;

            switch (this.layoutId) {
                // The progress screen adds no buttons; it only hides the account-created label.
                case R.layout.iab_layout_cc_please_wait_purchase_progress:
                    TextView lblAccountCreated = (TextView) activity.findViewById(R.id.lblAccountCreated);
                    lblAccountCreated.setVisibility(View.INVISIBLE);
                    setBottomMessage();
                    break;

                case R.layout.iab_layout_cc_transaction_failed:
                    // Buttons are only appended here. They receive the click listener in the loop
                    // after the switch, so each case must add every button it wants to be
                    // clickable.
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_cc_transaction_failed_yes));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_cc_transaction_failed_no));
                    setBottomMessage();
                    break;

                case R.layout.iab_layout_create_new_account:
                case R.layout.iab_layout_create_new_account_portrait:
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_buy_now));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_exit));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_login));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_tcs));

                    activity.initPaymentForm();

                    EditText etEmail = (EditText) activity.findViewById(R.id.etEmail);
                    etEmail.setOnFocusChangeListener(activity.emailFocusListener);
                    etEmail.setOnEditorActionListener(activity.emailEditorActionListener);
                    // The email icon view is kept on activity.emailIcon for use outside this
                    // method.
                    activity.emailIcon = (ImageView) activity.findViewById(R.id.ivEmailIcon);

                    TextView lblDialogTop = (TextView) activity.findViewById(R.id.lblDialogTop);
                    GLOFTHelper helper = new GLOFTHelper(InAppBillingActivity.billingInfo);

                    // The header is built by two substitutions: {ITEM} is replaced with the
                    // helper's item description, then {PRICE} with billingInfo's price. Example:
                    // the template "Buy {ITEM} for {PRICE}" with description "Gold" and price
                    // "0.99" gives "Buy Gold for 0.99".
                    lblDialogTop.setText(GLOFTHelper.getStringFormated(activity.getReplacedString(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_LAYOUT, "{ITEM}", helper.GetItemDescription()), "{PRICE}",
                            InAppBillingActivity.billingInfo.getPrice()));

                    setBottomMessage();
                    break;

                case R.layout.iab_layout_create_new_account_email_exists:
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_email_exists_login));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_email_exists_create_account));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_email_exists_back));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_email_exists_exit));
                    setBottomMessage();
                    break;

                case R.layout.iab_layout_create_new_account_wrong_data:
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_wrong_data_buy_now));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_wrong_data_exit));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_create_new_account_wrong_data_tcs));

                    activity.initPaymentForm();

                    // Only this case calls loadGameInfo, so itemPrice, termsText and the game name
                    // label are refreshed here and not on the other account screens.
                    loadGameInfo();
                    setBottomMessage();

                    // Each check compares the last XPlayer error code and turns the matching label
                    // red. The card and expiration checks also accept the raw codes 200005 and
                    // 200006, and an expiration error marks both the expiration and the security
                    // code labels.
                    if (XPlayer.getLastErrorCode() == XPlayer.ERROR_WRONG_EMAIL) {
                        TextView lblEmail = (TextView) activity.findViewById(R.id.lblEmail);
                        lblEmail.setTextColor(Color.RED);
                    }

                    if (XPlayer.getLastErrorCode() == XPlayer.ERROR_WRONG_PASSWORD) {
                        TextView lblPassword = (TextView) activity.findViewById(R.id.lblPassword);
                        lblPassword.setTextColor(Color.RED);
                    }

                    if (XPlayer.getLastErrorCode() == XPlayer.ERROR_WRONG_CARD_NUMBER || XPlayer.getLastErrorCode() == 200005) {
                        TextView lblCardNumber = (TextView) activity.findViewById(R.id.lblCardNumber);
                        lblCardNumber.setTextColor(Color.RED);
                    }

                    if (XPlayer.getLastErrorCode() == XPlayer.ERROR_WRONG_EXPIRATION || XPlayer.getLastErrorCode() == 200006) {
                        TextView lblExpiration = (TextView) activity.findViewById(R.id.lblExpiration);
                        lblExpiration.setTextColor(Color.RED);

                        TextView lblSecureCode = (TextView) activity.findViewById(R.id.lblSecureCode);
                        lblSecureCode.setTextColor(Color.RED);
                    }
                    break;

                case R.layout.iab_layout_credit_card_expired:
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_credit_card_expired_buy_now));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_credit_card_expired_back));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_credit_card_expired_tcs));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_credit_card_expired_exit));

                    activity.initPaymentForm();
                    setBottomMessage();
                    break;

                case R.layout.iab_layout_forgot_password:
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_forgot_password_ok));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_forgot_password_back));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_forgot_password_tcs));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_forgot_password_exit));

                    lblDialogTop = (TextView) activity.findViewById(R.id.lblDialogTop);
                    helper = new GLOFTHelper(InAppBillingActivity.billingInfo);

                    // Same {ITEM}/{PRICE} header as on the create-account screen.
                    lblDialogTop.setText(GLOFTHelper.getStringFormated(activity.getReplacedString(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_LAYOUT, "{ITEM}", helper.GetItemDescription()),
                            "{PRICE}", InAppBillingActivity.billingInfo.getPrice()));

                    setBottomMessage();
                    break;

                case R.layout.iab_layout_login:
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_buy_now));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_forgot_password));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_back));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_tcs));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_exit));

                    // When the activity has flagged that the email already exists, the form
                    // heading changes to that message; otherwise the layout's own text stays.
                    if (activity.emailExists) {
                        TextView lblFormTop = (TextView) activity.findViewById(R.id.lblFormTop);
                        lblFormTop.setText(activity.getString(R.string.IAB_CC_SHORT_EMAIL_EXIST));
                    }

                    lblDialogTop = (TextView) activity.findViewById(R.id.lblDialogTop);
                    helper = new GLOFTHelper(InAppBillingActivity.billingInfo);

                    lblDialogTop.setText(GLOFTHelper.getStringFormated(activity.getReplacedString(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_LAYOUT, "{ITEM}", helper.GetItemDescription()),
                            "{PRICE}", InAppBillingActivity.billingInfo.getPrice()));

                    setBottomMessage();
                    break;

                case R.layout.iab_layout_login_wrong_email_password:
                    activity.getButtons()
                            .add((Button) activity.findViewById(R.id.bt_ly_login_wrong_email_password_buy_now));
                    activity.getButtons().add((Button) activity.findViewById(
                            R.id.bt_ly_login_wrong_email_password_forgot_password));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_wrong_email_password_back));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_wrong_email_password_tcs));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_login_wrong_email_password_exit));

                    lblDialogTop = (TextView) activity.findViewById(R.id.lblDialogTop);
                    helper = new GLOFTHelper(InAppBillingActivity.billingInfo);

                    lblDialogTop.setText(GLOFTHelper.getStringFormated(activity.getReplacedString(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_LAYOUT, "{ITEM}", helper.GetItemDescription()),
                            "{PRICE}", InAppBillingActivity.billingInfo.getPrice()));

                    setBottomMessage();
                    break;

                case R.layout.iab_layout_tcs:
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_tcs_back));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_tcs_exit));

                    TextView tvTCSInfo = (TextView) activity.findViewById(R.id.tvTCSInfo);
                    // Shows activity.termsText as last stored, whether by loadGameInfo here or by
                    // the activity.
                    tvTCSInfo.setText(activity.termsText);
                    break;

                case R.layout.iab_layout_wap_billing:
                    activity.webView = (WebView) activity.findViewById(R.id.webview);

                    // JavaScript is switched on before the page is requested, so scripts on the
                    // billing page can run.
                    activity.webView.getSettings().setJavaScriptEnabled(true);

                    // Appends ggi, gliveid, contentid and imei query parameters to the billing
                    // URL, plus verify. verify is the MD5 of those four values joined by
                    // underscores, with the fixed suffix "_acmegames". Example: values g, l, c and
                    // i give verify = md5("g_l_c_i_acmegames").
                    activity.webView.loadUrl(InAppBillingActivity.billingInfo.getWapBillingUrl() + "?" + "ggi=" + InAppBilling.getConfigValue(6, 0)
                            + "&gliveid=" + InAppBilling.getConfigValue(7, 1) + "&contentid=" + InAppBilling.contentId + "&imei=" + activity.device.getIMEI()
                            + "&verify=" + InAppBillingActivity.md5(InAppBilling.getConfigValue(6, 0) + "_" + InAppBilling.getConfigValue(7, 1) + "_" + InAppBilling.contentId + "_" + activity.device.getIMEI() + "_acmegames"));

                    activity.findViewById(R.id.bt_ly_wap_billing_exit).setVisibility(View.VISIBLE);

                    // The client shows a loading spinner while pages load and toggles the exit
                    // button based on the resource URLs being loaded.
                    activity.webView.setWebViewClient(new WapBillingWebClient(activity, wapActivity));
                    activity.webView.requestFocus(View.FOCUS_DOWN);

                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_wap_billing_exit));
                    activity.getButtons().add((Button) activity.findViewById(R.id.bt_ly_wap_billing_next));

                    // Next starts hidden. wapBillingActive marks an open WAP flow, which
                    // WapPurchaseChecker clears once it detects success.
                    activity.findViewById(R.id.bt_ly_wap_billing_next).setVisibility(View.INVISIBLE);

                    activity.wapBillingActive = true;

                    break;
            }

            // Runs after the switch for every layout, including ids that match no case.
            InAppBillingActivity.resumeFocusChanges(activity);

            // Attaches the one shared listener to every button in the collection, including any
            // added by earlier runs.
            Iterator<Button> buttons = activity.getButtons().iterator();
            while (buttons.hasNext()) {
                buttons.next().setOnClickListener(activity.buttonClickListener);
            }
        } catch (Exception e) {
        }
    }
}
