/*
 * Web view client for the WAP billing page. It keeps every navigation inside the same web view,
 * shows a spinner dialog from page start to page finish, and then tells the second activity the
 * page has loaded. On devices whose SIM or network operator name contains a fixed operator string,
 * it shows or hides the exit button based on the resource URLs being loaded.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsatra.android.GAND.GloftAPHP.R;

final class WapBillingWebClient extends WebViewClient {
    /**
     * Non-null only between a page start and its finish, so a redirect during loading does not
     * open a second dialog.
     */
    ProgressDialog progressDialog = null;

    InAppBillingActivity activity;
    InAppBillingActivity wap;

    public WapBillingWebClient(InAppBillingActivity inAppBillingActivity, InAppBillingActivity wapActivity) {
        super();
        this.activity = inAppBillingActivity;
        this.wap = wapActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the URL into this same view and returns true, so no other app is asked to open it.
        view.loadUrl(url);

        return true;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // Goes on only if the SIM operator name, or failing that the network operator name,
        // contains the operator string in any case; otherwise it returns before touching the
        // button.
        if (this.activity.device.getSimOperatorName() == null
                || !this.activity.device.getSimOperatorName().toLowerCase().contains("docomo")) {
            if (this.activity.device.getNetworkOperatorName() == null) {
                return;
            }

            if (!this.activity.device.getNetworkOperatorName().toLowerCase().contains("docomo")) {
                return;
            }
        }

        // If a URL contains both markers, the exit button ends up hidden because that check runs
        // second.
        if (url.contains("btn_cancel")) {
            this.activity.findViewById(R.id.bt_ly_wap_billing_exit).setVisibility(View.VISIBLE);
        }

        if (url.contains("btn_funcnext")) {
            this.activity.findViewById(R.id.bt_ly_wap_billing_exit).setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Dismiss the progressDialog
        if (this.progressDialog != null) {
            // Hide the progress dialog and destroy the object
            try {
                progressDialog.dismiss();
                // onWebPageLoaded runs only when a dialog was open, and is skipped if dismiss
                // throws.
                wap.onWebPageLoaded();

            } catch (Exception e) {
            }
            progressDialog = null;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Start the loading dialog
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(this.activity.getString(R.string.IAB_LOADING));
            try {
                progressDialog.show();
            } catch (Exception e) {
            }
        }
    }
}
