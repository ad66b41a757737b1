package com.solsatra.android.GAND.GloftAPHP;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the in-game browser: shows the loading progress in the status line, and the
 * page's URL again once it is complete.
 */
final class BrowserChromeClient extends WebChromeClient
{
	final HDWebViewActivity activity;

	BrowserChromeClient(HDWebViewActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// Below 100 the page is still loading; at 100 the status line goes back to the URL that
		// BrowserViewClient keeps.
		if (newProgress < 100)
			activity.setStatus("Loading " + newProgress + "%");
		else
			activity.setStatus(HDWebViewActivity.currentUrl);
	}
}
