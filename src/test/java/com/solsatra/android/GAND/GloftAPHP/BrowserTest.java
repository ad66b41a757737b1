/*
 * Drives HDWebViewActivity in Robolectric through the shadows of its WebView and of the telephony
 * manager, and checks the static fields the activity keeps. Each test opens the browser with
 * open(), feeds it clicks, page callbacks, Back presses or call states, then reads the last loaded
 * URL, the status line and those fields.
 */
package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWebView;

/**
 * The in-game browser: HDWebViewActivity with its view client, chrome client and call listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest
{
	private static final String START = "http://www.twitter.com/examplestudio";

	/**
	 * The browser's state lives in static fields, so each test resets them and starts from the
	 * same values whatever an earlier test left.
	 */
	@Before
	public void resetBrowserState()
	{
		HDWebViewActivity.currentUrl = "";
		HDWebViewActivity.navigatedBack = false;
		HDWebViewActivity.backgroundMode = 0;
		HDWebViewActivity.windowFocused = false;
	}

	private static HDWebViewActivity open(String url)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HDWebViewActivity.class);
		// Without a url extra the activity loads START, as the back test checks.
		if (url != null)
			intent.putExtra("url", url);
		return Robolectric.buildActivity(HDWebViewActivity.class, intent).setup().get();
	}

	private static void pressBack(HDWebViewActivity browser)
	{
		// Asserting true checks that the activity consumes Back itself.
		assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	private static void assertBackInGame(HDWebViewActivity browser)
	{
		assertTrue(browser.isFinishing());
		assertFalse(HDWebViewActivity.browserVisible);
		// Returning means starting GLGame, seen as the next activity the browser started.
		assertEquals(GLGame.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void showsThePageOfItsIntentAndFollowsLinksInTheStatusLine()
	{
		HDWebViewActivity browser = open("http://example.com/a");
		ShadowWebView web = shadowOf(browser.webView);
		assertEquals("Browser", browser.statusView.getText().toString());
		assertEquals("http://example.com/a", web.getLastLoadedUrl());

		web.getWebChromeClient().onProgressChanged(browser.webView, 40);
		assertEquals("Loading 40%", browser.statusView.getText().toString());

		// A link loads in the same WebView; the WebView then reports the page's load.
		web.performSuccessfulPageLoadClientCallbacks();
		// True means the WebView leaves the link to the client, which loads it itself; idling the
		// main looper runs queued work before the checks.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(browser.webView, "http://example.com/b"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://example.com/b", web.getLastLoadedUrl());
		assertEquals("http://example.com/b", HDWebViewActivity.currentUrl);
		assertEquals("http://example.com/b", browser.statusView.getText().toString());
	}

	@Test
	public void backGoesBackInTheHistoryAndReturnsToTheGameFromTheStartPageOrWithoutHistory()
	{
		HDWebViewActivity browser = open(null);
		ShadowWebView web = shadowOf(browser.webView);
		assertEquals(START, web.getLastLoadedUrl());
		// With history and a page other than START, Back steps back once and keeps the browser
		// open.
		web.setCanGoBack(true);
		HDWebViewActivity.currentUrl = "http://example.com/a";

		pressBack(browser);
		assertEquals(1, web.getGoBackInvocations());
		assertTrue(HDWebViewActivity.navigatedBack);
		assertFalse(browser.isFinishing());

		// Finishing a page clears navigatedBack; START with a trailing slash still counts as the
		// start page, so the next Back leaves although history remains.
		web.getWebViewClient().onPageFinished(browser.webView, START + "/");
		assertFalse(HDWebViewActivity.navigatedBack);
		// At the start page, even with history.
		pressBack(browser);
		assertBackInGame(browser);

		// Another page without history.
		browser = open("http://example.com/a");
		pressBack(browser);
		assertBackInGame(browser);
	}

	@Test
	public void aRingingCallKeepsTheBrowserInTheBackgroundUntilThePhoneIsIdle()
	{
		HDWebViewActivity browser = open("http://example.com/a");
		ShadowTelephonyManager phone = shadowOf(HDWebViewActivity.telephonyManager);

		// While the phone rings, backgroundMode is 0x2, the task goes to the back and a focus gain
		// is not recorded.
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "");
		assertEquals(0x2, HDWebViewActivity.backgroundMode);
		assertTrue(shadowOf(browser).isTaskMovedToBack());
		browser.onWindowFocusChanged(true);
		assertFalse(HDWebViewActivity.windowFocused);

		// Once idle, backgroundMode returns to 0 and focus changes are tracked again both ways.
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
		assertEquals(0, HDWebViewActivity.backgroundMode);
		browser.onWindowFocusChanged(true);
		assertTrue(HDWebViewActivity.windowFocused);
		browser.onWindowFocusChanged(false);
		assertFalse(HDWebViewActivity.windowFocused);
	}
}
