/*
 * Checks GLResLoader's static readers once the game activity is built and the renderer's surface
 * callback has run. Expected bytes are read straight from the source tree, so the paths resolve
 * only from the module root.
 */
package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine's resource callbacks after the game has started and the GL thread has set up the
 * loader.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {
    @Before
    public void startGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // No GL context exists under Robolectric, so the surface callback is called directly with
        // null arguments to run the loader setup.
        game.view.getRenderer().onSurfaceCreated(null, null);
    }

    @Test
    public void readsShippedAssetsAndTheSoundAtThePinnedId() throws Exception {
        byte[] text = Files.readAllBytes(Paths.get("src/main/assets/data/readme.txt"));
        assertArrayEquals(text, GLResLoader.getResourceFull("data/readme.txt"));
        // A leading "./" finds the same asset as the bare path.
        assertArrayEquals(text, GLResLoader.getResourceFull("./data/readme.txt"));
        assertEquals(text.length, GLResLoader.getResourceLength("./data/readme.txt"));
        // Offset 7 and length 4 give bytes 7 to 10 of the file.
        assertArrayEquals(Arrays.copyOfRange(text, 7, 11), GLResLoader.getResourceBytes("data/readme.txt", 7, 4));

        // A missing resource gives null from the byte readers and 0 from the length reader, not an
        // exception.
        assertNull(GLResLoader.getResourceFull("data/missing.bin"));
        assertNull(GLResLoader.getResourceBytes("./data/missing.bin", 0, 4));
        assertEquals(0, GLResLoader.getResourceLength("data/missing.bin"));

        byte[] wav = Files.readAllBytes(Paths.get("src/main/res/raw/sfx_tire_drift_low.wav"));
        // Sound id 0 is the raw WAV resource, read whole, by length and as a stream.
        assertArrayEquals(wav, GLResLoader.getSoundRaw(0));
        assertEquals(wav.length, GLResLoader.getResourceLengthSoundRaw(0));
        InputStream in = GLResLoader.getSoundRawIS(0);
        byte[] head = new byte[4];
        assertEquals(4, in.read(head));
        in.close();
        // The first four bytes of a WAV file are the RIFF header.
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }
}
