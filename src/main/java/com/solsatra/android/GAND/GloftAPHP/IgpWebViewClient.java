package com.solsatra.android.GAND.GloftAPHP;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client for the in-game promo page. It tracks whether the home page is showing, shows a
 * loading dialog while pages load, and routes special URL schemes away from the WebView.
 */
final class IgpWebViewClient extends WebViewClient
{

    final IGPFreemiumActivity activity;
    ProgressDialog progressDialog;
    
    private IgpWebViewClient(IGPFreemiumActivity activity)
    {
		super();
        progressDialog = null;
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored. This constructor only forwards to the private one.
	 */
	IgpWebViewClient(IGPFreemiumActivity activity, byte byte0)
    {
        this(activity);
    }

    /**
     * Null or empty URLs are ignored. Any failure to start the view activity, such as no app
     * handling the scheme, is swallowed.
     */
    private void openUrl(String s)
    {
        if(s != null && s.length() > 0)
            try
            {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                activity.startActivity(intent);
            }
            catch(Exception exception) { }
    }

    public final void onPageFinished(WebView webview, String s)
    {
        // dismiss can throw once the window is gone. The field is still cleared so the next page
        // start builds a fresh dialog.
        if(progressDialog != null)
        {
            try
            {
                progressDialog.dismiss();
            }
            catch(Exception exception2) { }
            progressDialog = null;
        }
    }

    public final void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        // homeUrl is tested first. A URL that matches neither rule leaves onHomePage as it was.
        if(s.startsWith(IGPFreemiumActivity.homeUrl))
            IGPFreemiumActivity.onHomePage = true;
        else
        if(!s.startsWith(IGPFreemiumActivity.homeSubUrl) && s.indexOf("promo.example") != -1)
            IGPFreemiumActivity.onHomePage = false;
        // Only one dialog exists at a time. If one is still showing from an earlier start, it is
        // kept and no new one is built.
        if(progressDialog == null)
            try
            {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setProgressStyle(0);
                // languageIndex must be a valid index into loadingMessageIds, or the exception is
                // swallowed and no dialog appears.
                progressDialog.setMessage(activity.getString(IGPFreemiumActivity.loadingMessageIds[IGPFreemiumActivity.languageIndex], this));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
            catch(Exception exception) { }
    }

    public final void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror)
    {
        // Any certificate error cancels the load, so that page is never shown.
        sslerrorhandler.cancel();
    }

    public final boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        // "play:" is followed by a package name, and that app is launched. If the app is not
        // installed, the launch intent is null and addCategory throws, which is caught.
        if(s.startsWith("play:"))
            try
            {
                // This MAIN intent is replaced on the next line and never used.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent = activity.getPackageManager().getLaunchIntentForPackage(s.replace("play:", ""));
                intent.addCategory("android.intent.category.LAUNCHER");
                activity.startActivity(intent);
            }
            catch(Exception exception) { }
        else
        if(s.startsWith("http://promo.example/redir/?from") && s.indexOf("ctg=PLAY") == -1)
            openUrl(s);
        else
        if(s.startsWith(IGPFreemiumActivity.exitUrl))
            activity.exit();
        else
        if(s.startsWith("vnd.youtube:"))
            IGPFreemiumActivity.access$100(activity, s);
        else
        if(s.startsWith("amzn://"))
            openUrl(s);
        else
            webview.loadUrl(s);
        // Always true, so the WebView never loads a URL by itself. The final branch loads the URL
        // explicitly.
        return true;
    }
}
