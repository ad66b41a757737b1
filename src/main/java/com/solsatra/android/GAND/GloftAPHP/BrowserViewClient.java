package com.solsatra.android.GAND.GloftAPHP;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of the in-game browser: loads links in the same WebView and keeps
 * HDWebViewActivity.currentUrl and the status line on the page being shown.
 */
final class BrowserViewClient extends WebViewClient
{
	final HDWebViewActivity activity;

	BrowserViewClient(HDWebViewActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Loading the link here and returning true keeps the navigation inside this WebView
		// instead of handing the URL to another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// Set when the page starts as well as when it finishes, so the status line shows the page
		// being loaded and, at 100%, its URL.
		HDWebViewActivity.currentUrl = url;
		activity.setStatus(url);
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		HDWebViewActivity.currentUrl = url;
		activity.setStatus(url);
		// The page reached by a Back key has loaded.
		HDWebViewActivity.navigatedBack = false;
	}
}
