/*
 * Drives the WebView of an IGPFreemiumActivity. It shows a spinner dialog from the start of each
 * page load until that load finishes. It also keeps the activity's static onHomePage flag in step
 * with the current URL and cancels every load that hits an SSL error. Navigation goes through
 * shouldOverrideUrlLoading: the "play:" scheme starts an installed app, some URLs open outside the
 * WebView, the exit URL closes the activity, and every other URL loads in the same view. The
 * progressDialog field is the only state shared between onPageStarted and onPageFinished.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class IgpWebViewClient extends WebViewClient
{

    final IGPFreemiumActivity activity;
    ProgressDialog progressDialog;
    
    IgpWebViewClient(IGPFreemiumActivity activity)
    {
		super();
        progressDialog = null;
		this.activity = activity;
	}

    /**
     * Does nothing for a null or empty URL. Any failure to start the view intent, for example when
     * no app can handle it, is swallowed.
     */
    private void openUrl(String url)
    {
        if(url != null && url.length() > 0)
            try
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            catch(Exception exception) { }
    }

    public final void onPageFinished(WebView webview, String url)
    {
        if(progressDialog != null)
        {
            try
            {
                progressDialog.dismiss();
            }
            catch(Exception e) { }
            // Clearing the field lets the next onPageStarted create a new dialog.
            progressDialog = null;
        }
    }

    public final void onPageStarted(WebView webview, String url, Bitmap bitmap)
    {
        // There are three outcomes: a homeUrl prefix sets the flag true; a URL that has no
        // homeSubUrl prefix but contains "promo.example" sets it false; any other URL, including
        // homeSubUrl pages, leaves it unchanged.
        if(url.startsWith(IGPFreemiumActivity.homeUrl))
            IGPFreemiumActivity.onHomePage = true;
        else
        if(!url.startsWith(IGPFreemiumActivity.homeSubUrl) && url.indexOf("promo.example") != -1)
            IGPFreemiumActivity.onHomePage = false;
        // Only one dialog exists at a time, so redirects that start again before the finish do not
        // stack dialogs.
        if(progressDialog == null)
            try
            {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // The message resource is chosen by languageIndex, and this client is passed as
                // the format argument.
                progressDialog.setMessage(activity.getString(IGPFreemiumActivity.loadingMessageIds[IGPFreemiumActivity.languageIndex], this));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
            catch(Exception exception) { }
    }

    public final void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error)
    {
        // Cancelling stops the load on any certificate error, and there is no path that proceeds.
        handler.cancel();
    }

    public final boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        if(url.startsWith("play:"))
            try
            {
                // Removing "play:" leaves the package name. If that package has no launch intent,
                // the exception that follows is swallowed and nothing starts.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(url.replace("play:", ""));
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                activity.startActivity(intent);
            }
            catch(Exception exception) { }
        else
        if(url.startsWith("http://promo.example/redir/?from") && url.indexOf("ctg=PLAY") == -1)
            openUrl(url);
        else
        if(url.startsWith(IGPFreemiumActivity.exitUrl))
            activity.exit();
        else
        if(url.startsWith("vnd.youtube:"))
            IGPFreemiumActivity.openVideoLink(activity, url);
        else
        if(url.startsWith("amzn://"))
            openUrl(url);
        else
            webview.loadUrl(url);
        // Returning true stops the WebView from loading the URL by itself, so the final else
        // branch has to call loadUrl explicitly.
        return true;
    }
}
