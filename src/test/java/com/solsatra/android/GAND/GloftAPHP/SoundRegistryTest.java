package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine registers its sounds: raw ids and names from the APK, offset and size from the packed
 * index, custom volumes.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundRegistryTest {
    @Before
    public void startGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.view.getRenderer().onSurfaceCreated(null, null);
    }

    @Test
    public void registersShippedAndExternalSounds() throws Exception {
        // The arrays are sized for sound ids 0 and 1.
        SoundInfo.init(2);
        // The third argument is the custom volume, and -1 means none is given.
        SoundInfo.registerSounds(0, "some/dir/sfx_tire_drift_low.ogg", 80);
        SoundInfo.registerSounds(1, "some/dir/sfx_tire_drift_med.ogg", -1);

        // shipped: raw id at the pinned value, bare name, place from the index, custom volume
        assertEquals(0x7f040004, SoundInfo.apkIds[0]);
        // A shipped sound keeps only its file name; an unshipped one keeps the full path.
        assertEquals("sfx_tire_drift_low.ogg", SoundInfo.fileNames[0]);
        // This sound's index entry starts at 0, with the shipped WAV's size.
        assertEquals(0, SoundInfo.dataOffsets[0]);
        assertEquals(Files.size(Paths.get("src/main/res/raw/sfx_tire_drift_low.wav")), SoundInfo.dataSizes[0]);
        assertTrue(SoundInfo.hasCustomValue[0]);
        assertEquals(80, SoundInfo.customValues[0]);

        // not shipped and not in the index: full path, no packed data, no custom volume
        assertEquals(0, SoundInfo.apkIds[1]);
        assertEquals("some/dir/sfx_tire_drift_med.ogg", SoundInfo.fileNames[1]);
        // Offset -1 and size 0 mark a sound with no packed data.
        assertEquals(-1, SoundInfo.dataOffsets[1]);
        assertEquals(0, SoundInfo.dataSizes[1]);
        assertFalse(SoundInfo.hasCustomValue[1]);
        assertEquals(-1, SoundInfo.customValues[1]);

        // registering again with -1 keeps the earlier custom volume
        SoundInfo.registerSounds(0, "sfx_tire_drift_low.ogg", -1);
        assertEquals(80, SoundInfo.customValues[0]);
    }
}
