/*
 * Checks whether the WAP billing page shows a completed purchase, either by finding the activity's
 * success text on the page or a success marker in its URL. On the first detection it ends the WAP
 * flow and shows the success dialog.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.webkit.WebView;

import com.solsatra.android.GAND.GloftAPHP.R;

final class WapPurchaseChecker implements Runnable {
    final InAppBillingActivity activity;

    WapPurchaseChecker(InAppBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.webView = (WebView) activity.findViewById(R.id.webview);

        String url = activity.webView.getUrl();
        if (activity.webView.findAll(activity.purchaseSuccessText) != 0
                || url.indexOf("error.php?error=OK&result=successful") > 0) {
            // wapPurchaseCompleted makes the dialog appear only once, however often this runs.
            if (!activity.wapPurchaseCompleted) {
                activity.wapBillingActive = false;
                activity.wapPurchaseCompleted = true;
                activity.webView.clearHistory();
                activity.successDialogBuilder.create().show();
            }
        }
    }
}
