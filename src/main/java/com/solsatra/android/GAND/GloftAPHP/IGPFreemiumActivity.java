package com.solsatra.android.GAND.GloftAPHP;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

/**
 * The in-game promo page: a WebView on the promo server's home page, its links routed by
 * IgpWebViewClient. The server addresses are settings in res/values/strings_promo.xml.
 */
public class IGPFreemiumActivity extends Activity
{
	static String homeUrl = "";
	static String homeSubUrl = "";
	static String exitUrl = "";
	/**
	 * Kept by IgpWebViewClient.onPageStarted.
	 */
	static boolean onHomePage = false;
	/**
	 * The loading dialog's message, one string id per language.
	 */
	static int[] loadingMessageIds = { R.string.igp_loading };
	static int languageIndex = 0;

	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Comes before setContentView, since a window feature cannot be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The static URLs stay "" until the first onCreate has read them from the resources.
		homeUrl = getString(R.string.igp_home_url);
		homeSubUrl = getString(R.string.igp_home_sub_url);
		exitUrl = getString(R.string.igp_exit_url);

		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new IgpWebViewClient(this));
		setContentView(webView);
		webView.loadUrl(homeUrl);
	}

	/**
	 * Returns to the game.
	 */
	void exit()
	{
		// Starts the game activity explicitly, then closes this screen.
		startActivity(new Intent(this, GLGame.class));
		finish();
	}

	/**
	 * Opens a vnd.youtube: link in the app that plays it; where no app plays it, nothing opens.
	 */
	static void openVideoLink(IGPFreemiumActivity activity, String url)
	{
		try
		{
			// Any failure to start, such as ActivityNotFoundException when no app handles the
			// link, is swallowed, and the promo page stays shown.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (Exception e)
		{
		}
	}
}
