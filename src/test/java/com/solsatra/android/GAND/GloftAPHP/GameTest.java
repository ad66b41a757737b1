/*
 * Checks the game by its engine calls, and drives the GL view's config chooser and the movie
 * player directly. runGame starts GameLaunch once for the whole class in a child JVM and keeps its
 * output as lines; engineCalls cuts out the lines between one mark and the next, so each test
 * compares, in order, the calls one step made. The chooser and movie tests run in this JVM, with a
 * fake EGL10 and Robolectric's record of started activities.
 */
package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	static List<String> engineOutput;

	/**
	 * Runs GameLaunch in a JVM of its own, so that what the engine stand-in prints can be read.
	 */
	@BeforeClass
	public static void runGame() throws Exception
	{
		// The child gets this run's class path, preferring the one the build's test runner sets,
		// and this JVM's library path; stderr joins stdout so all printed lines reach
		// engineOutput.
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
				"-Drobolectric.usePreinstrumentedJars=false",
				"-Djava.library.path=" + System.getProperty("java.library.path"),
				"org.junit.runner.JUnitCore", GameLaunch.class.getName()).redirectErrorStream(true).start();
		// Reading all output before waitFor keeps the child from blocking on a full pipe; each
		// mark begins on a new line, so splitting on newlines leaves it on its own.
		engineOutput = Arrays.asList(new String(game.getInputStream().readAllBytes()).split("\n"));
		// A nonzero exit shows the child's whole output as the message.
		assertEquals(String.join("\n", engineOutput), 0, game.waitFor());
	}

	/**
	 * The engine calls printed from the mark "== step" to the next mark.
	 */
	static List<String> engineCalls(String step)
	{
		List<String> calls = new ArrayList<>();
		// A missing mark makes indexOf return -1, so i starts at 0, the i > 0 test ends the loop
		// at once and the list is empty; otherwise the scan stops at the next line starting with
		// ==.
		for (int i = engineOutput.indexOf("== " + step) + 1; i > 0 && i < engineOutput.size() && !engineOutput.get(i).startsWith("== "); i++)
		{
			if (engineOutput.get(i).startsWith("engine: "))
				calls.add(engineOutput.get(i).substring(8));
		}
		return calls;
	}

	@Test
	public void startHandsTheEngineThePackCountsAndTheLandscapeSizeThenResizesAndRenders()
	{
		// Launch and start share the start mark: three pack counts of 1 from the shop, the inits,
		// one nativeResize although the surface changes twice, and one nativeRender for each of
		// start's three frames.
		assertEquals(Arrays.asList("InAppBilling.nativeSetNumOfStarPacks(1)", "InAppBilling.nativeSetNumOfCashPacks(1)",
				"InAppBilling.nativeSetNumOfUpgradePacks(1)", "GLResLoader.nativeInit()", "GLGame.nativeInit(1)",
				"GameRenderer.nativeInit(1280, 752, 0)", "GameRenderer.nativeResize(1280, 752)",
				"GameRenderer.nativeRender()", "GameRenderer.nativeRender()", "GameRenderer.nativeRender()"),
				engineCalls("start"));
	}

	@Test
	public void focusPausesAndResumesUnlessSkippedOrSentHome()
	{
		assertEquals(Arrays.asList("GameGLSurfaceView.nativePause()"), engineCalls("loss"));
		assertEquals(Arrays.asList("GameGLSurfaceView.nativeResume()", "GameGLSurfaceView.nativeResumeGameSound()"), engineCalls("gain"));
		// A skipped loss and a focus gain while sent home must make no engine call.
		assertEquals(Arrays.asList(), engineCalls("skipped loss"));
		assertEquals(Arrays.asList(), engineCalls("home"));
	}

	@Test
	public void keyboardKeepsAllowedKeysAndTellsTheEngineWhenClosed()
	{
		assertEquals(Arrays.asList("GameRenderer.onKeyboardFinish()"), engineCalls("enter"));
	}

	@Test
	public void configChooserKeepsDepthAndStencilAndPicksTheNearestColours() throws Exception
	{
		Robolectric.buildActivity(GameActivity.class).setup();
		// The nested chooser is reached by name through reflection; it asks for the same six sizes
		// as rgb565.
		Constructor<?> make = Class.forName(GameGLSurfaceView.class.getName() + "$ConfigChooser")
				.getDeclaredConstructor(int.class, int.class, int.class, int.class, int.class, int.class);
		make.setAccessible(true);
		GLSurfaceView.EGLConfigChooser chooser = (GLSurfaceView.EGLConfigChooser) make.newInstance(5, 6, 5, 0, 16, 0);
		EGLDisplay display = new EGLDisplay() {};

		EGLConfig rgba8888 = config(8, 8, 8, 8, 24, 8);
		EGLConfig rgb565 = config(5, 6, 5, 0, 16, 0);
		EGLConfig noDepth = config(5, 6, 5, 0, 0, 0);
		// The exact match rgb565 wins; without it, noDepth lacks the 16 of depth and rgba8888 is
		// taken; noDepth alone gives null, and no configs throws IllegalArgumentException.
		assertSame(rgb565, chooser.chooseConfig(egl(rgba8888, rgb565, noDepth), display));
		assertSame(rgba8888, chooser.chooseConfig(egl(noDepth, rgba8888), display));
		assertNull(chooser.chooseConfig(egl(noDepth), display));
		assertThrows(IllegalArgumentException.class, () -> chooser.chooseConfig(egl(), display));
	}

	/**
	 * Attribute values of each fake config, read back by eglGetConfigAttrib.
	 */
	final Map<EGLConfig, Map<Integer, Integer>> attributes = new HashMap<>();

	EGLConfig config(int r, int g, int b, int a, int depth, int stencil)
	{
		EGLConfig config = new EGLConfig() {};
		Map<Integer, Integer> values = new HashMap<>();
		values.put(EGL10.EGL_RED_SIZE, r);
		values.put(EGL10.EGL_GREEN_SIZE, g);
		values.put(EGL10.EGL_BLUE_SIZE, b);
		values.put(EGL10.EGL_ALPHA_SIZE, a);
		values.put(EGL10.EGL_DEPTH_SIZE, depth);
		values.put(EGL10.EGL_STENCIL_SIZE, stencil);
		attributes.put(config, values);
		return config;
	}

	/**
	 * An EGL that offers the given configs for any request. (A Proxy can't stand in: making one
	 * initializes EGL10, whose constants need the platform's native EGL.)
	 */
	EGL10 egl(EGLConfig... configs)
	{
		return new EGL10()
		{
			public boolean eglChooseConfig(EGLDisplay display, int[] spec, EGLConfig[] found, int size, int[] count)
			{
				// A null array is a counting call that only fills count; a later call copies the
				// configs in, so a two-step query works.
				if (found != null)
					System.arraycopy(configs, 0, found, 0, configs.length);
				count[0] = configs.length;
				return true;
			}

			public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value)
			{
				// An attribute a config was not given reads as 0.
				value[0] = attributes.get(config).getOrDefault(attribute, 0);
				return true;
			}

			public int eglGetError() { return EGL10.EGL_SUCCESS; }
			public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { return false; }
			public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return null; }
			public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return null; }
			public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { return null; }
			public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { return null; }
			public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return false; }
			public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return false; }
			public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int n, int[] count) { return false; }
			public EGLContext eglGetCurrentContext() { return null; }
			public EGLDisplay eglGetCurrentDisplay() { return null; }
			public EGLSurface eglGetCurrentSurface(int which) { return null; }
			public EGLDisplay eglGetDisplay(Object display) { return null; }
			public boolean eglInitialize(EGLDisplay d, int[] version) { return false; }
			public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) { return false; }
			public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return false; }
			public String eglQueryString(EGLDisplay d, int name) { return null; }
			public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return false; }
			public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return false; }
			public boolean eglTerminate(EGLDisplay d) { return false; }
			public boolean eglWaitGL() { return false; }
			public boolean eglWaitNative(int engine, Object bindTarget) { return false; }
			public boolean eglReleaseThread() { return false; }
		};
	}

	@Test
	public void loadMovieAsksThePlatformToViewTheMovie()
	{
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		GLMediaPlayer.loadMovie("intro.mp4");
		Intent view = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("/sdcard/solsatra/games/GloftAPHP/intro.mp4"), view.getData());
		assertEquals("video/*", view.getType());
		assertEquals("/sdcard/solsatra/games/GloftAPHP/intro.mp4", GLMediaPlayer.moviePath);
		assertTrue(GLMediaPlayer.movieActive);
	}
}
