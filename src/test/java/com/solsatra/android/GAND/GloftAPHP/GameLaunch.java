/*
 * Writes a mark line naming each test, with further marks splitting it into steps, so GameTest can
 * match engine calls to steps. launch() resets statics that would carry over between tests in the
 * one JVM, builds GameActivity, takes its GL view and creates the renderer's surface; the tests
 * then call the renderer, focus handler and key handler directly.
 */
package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.solsatra.android.GAND.GloftAPHP.iab.InAppBilling;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game in Robolectric and drives its GL view as the platform and the GL thread would.
 * The README's start command runs start(); GameTest runs all of it in a separate JVM and reads
 * what the engine stand-in printed between the "== name" marks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class GameLaunch
{
	/**
	 * Every GL10 call returns null, letting the renderer's callbacks run with no GL context.
	 */
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] { GL10.class }, (proxy, method, args) -> null);

	@Rule
	public TestName name = new TestName();

	GameActivity game;
	GameGLSurfaceView view;

	static void mark(String step)
	{
		// The leading newline gives the mark a line of its own, which engineCalls needs; flushing
		// keeps it ahead of later output.
		System.out.println("\n== " + step);
		System.out.flush();
	}

	@Before
	public void launch()
	{
		// Marking first files the launch's own engine calls under the test's name.
		mark(name.getMethodName());
		GLGame.appState = 0;
		// With no shop, initShop builds it again and hands over the pack counts GameTest expects
		// at the head of start.
		InAppBilling.shop = null;
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		// The GL view is the first child of the content view.
		view = (GameGLSurfaceView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		view.getRenderer().onSurfaceCreated(GL, null);
	}

	@After
	public void end()
	{
		mark("end");
	}

	@Test
	public void start()
	{
		view.getRenderer().onSurfaceChanged(GL, 800, 1280);
		view.getRenderer().onSurfaceChanged(GL, 480, 640);
		for (int frame = 0; frame < 3; frame++)
			view.getRenderer().onDrawFrame(GL);
	}

	@Test
	public void focus()
	{
		mark("loss");
		view.onWindowFocusChanged(false);
		assertFalse(GameGLSurfaceView.isActive);
		assertFalse(GLGame.windowFocused);
		mark("gain");
		view.onWindowFocusChanged(true);
		assertTrue(GameGLSurfaceView.isActive);
		mark("skipped loss");
		// One focus loss uses up the skip, and GameTest expects it to make no engine call.
		GameGLSurfaceView.skipNextPause = true;
		view.onWindowFocusChanged(false);
		assertFalse(GameGLSurfaceView.skipNextPause);
		mark("home");
		// With appState 2, regaining focus goes to the home screen and the view stays inactive.
		GLGame.appState = 2;
		view.onWindowFocusChanged(true);
		Intent home = shadowOf(game).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(GameGLSurfaceView.isActive);
	}

	@Test
	public void keyboard()
	{
		InputMethodManager input = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The text starts as " AB"; of the five keys, @ and D add nothing, leaving " ABc1 ".
		GameRenderer.setKeyboard(1, " AB", 6);
		assertEquals(1, GameRenderer.isKeyboardVisible());
		assertTrue(shadowOf(input).isSoftInputVisible());
		for (int key : new int[] { KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_AT, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_D })
			press(key);
		assertEquals(" ABc1 ", GameRenderer.getKeyboard().getText());
		// Delete drops the trailing space; after Enter the text has lost the leading one too,
		// giving ABc1.
		press(KeyEvent.KEYCODE_DEL);
		mark("enter");
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(0, GameRenderer.isKeyboardVisible());
		assertFalse(shadowOf(input).isSoftInputVisible());
		assertEquals("ABc1", new String(GameRenderer.getKeyboardText()));
	}

	void press(int keyCode)
	{
		view.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}
}
