/*
 * Robolectric tests that drive the promo activity's web view client by hand. Each test builds the
 * activity and takes the client from the shadow web view, then feeds it page-start, page-finish
 * and link events. A link's routing is read from the shadow activity's next started intent, which
 * is null when the link stays in the web view or nothing can handle it.
 */
package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebViewClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The promo page: IGPFreemiumActivity with IgpWebViewClient routing its links.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoPageTest
{
	private IGPFreemiumActivity promo;
	private WebViewClient client;

	@Before
	public void openPromoPage()
	{
		// onHomePage is static, so a value left by an earlier test would otherwise carry into this
		// activity.
		IGPFreemiumActivity.onHomePage = false;
		promo = Robolectric.buildActivity(IGPFreemiumActivity.class).setup().get();
		// The shadow web view loads nothing, so the tests call the client's callbacks themselves
		// instead of waiting for real page events.
		client = shadowOf(promo.webView).getWebViewClient();
	}

	/** Gives the link to the client; returns the activity it started, if any. */
	private Intent follow(String url)
	{
		// Every link in these tests must be reported as handled, including ones that only load a
		// page in the web view.
		assertTrue(client.shouldOverrideUrlLoading(promo.webView, url));
		// getNextStartedActivity removes the intent it returns, so each call sees only what this
		// link started; it is null when nothing started.
		return shadowOf(promo).getNextStartedActivity();
	}

	private static void assertViewed(String url, Intent intent)
	{
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void opensOnTheHomePageWithALoadingDialogUntilThePageHasLoaded()
	{
		// Building the activity already loaded the home page.
		assertEquals("http://promo.example/igp/home", shadowOf(promo.webView).getLastLoadedUrl());

		// Starting the home page shows the loading dialog and sets the home flag.
		client.onPageStarted(promo.webView, IGPFreemiumActivity.homeUrl, null);
		assertTrue(IGPFreemiumActivity.onHomePage);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(promo.getString(R.string.igp_loading), shadowOf(dialog).getMessage().toString());

		// The dialog from page start is dismissed when that page finishes.
		client.onPageFinished(promo.webView, IGPFreemiumActivity.homeUrl);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void routesEachKindOfLink()
	{
		ShadowPackageManager packages = shadowOf(promo.getPackageManager());
		ComponentName other = new ComponentName("com.example.other", "com.example.other.Main");
		// A launcher filter lets the package manager resolve a launch intent for the package named
		// after "play:", and the started intent must target that component.
		packages.addActivityIfNotPresent(other);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(other, launcher);
		assertEquals(other, follow("play:com.example.other").getComponent());

		String redirect = "http://promo.example/redir/?from=igp&ctg=WEB";
		assertViewed(redirect, follow(redirect));
		assertViewed("vnd.youtube:abc", follow("vnd.youtube:abc"));
		assertViewed("amzn://apps/android?p=com.example.other", follow("amzn://apps/android?p=com.example.other"));

		String page = "http://promo.example/igp/game?id=1";
		// A page on the promo host that is not the exit link stays inside the web view: nothing
		// starts, and it becomes the last loaded URL.
		assertNull(follow(page));
		assertEquals(page, shadowOf(promo.webView).getLastLoadedUrl());

		// The exit link starts the game and finishes the promo activity.
		assertEquals(GLGame.class.getName(), follow(IGPFreemiumActivity.exitUrl).getComponent().getClassName());
		assertTrue(promo.isFinishing());

		// Where no app plays a video link, it opens nothing.
		shadowOf(promo.getApplication()).checkActivities(true);
		// With resolution checked, nothing can view the video link, yet follow still sees it
		// reported as handled.
		assertNull(follow("vnd.youtube:abc"));
	}

	@Test
	public void onHomePageFollowsThePagesStarted()
	{
		// homeUrl, its query form and pages under homeSubUrl count as home, while other pages on
		// the promo host or another host do not.
		String[] pages = { IGPFreemiumActivity.homeUrl, IGPFreemiumActivity.homeSubUrl + "/1",
				"http://promo.example/igp/game", IGPFreemiumActivity.homeSubUrl + "/2", "http://example.com/",
				IGPFreemiumActivity.homeUrl + "?lang=en" };
		// The flag tracks only the latest page started: /1 gives true, then the game page turns it
		// false.
		boolean[] onHome = { true, true, false, false, false, true };
		for (int i = 0; i < pages.length; i++)
		{
			client.onPageStarted(promo.webView, pages[i], null);
			// The page is the failure message, so a wrong entry names itself.
			assertEquals(pages[i], onHome[i], IGPFreemiumActivity.onHomePage);
		}
	}
}
