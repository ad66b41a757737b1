/*
 * Tests SoundClip's player pool under ShadowMediaPlayer. Setup registers media info with a 1000 ms
 * duration for the raw resource's URI so the created players can prepare and play. A create
 * listener collects each player in creation order, so the tests can count the ones playing and
 * read their positions.
 */
package com.solsatra.android.GAND.GloftAPHP;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * A sound clip on the shipped placeholder sound, played through its pool of four players.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundClipTest {
    /**
     * Filled by the create listener in creation order, so index 0 is the first player the clip
     * made.
     */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
    private SoundClip clip;

    @Before
    public void startGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.view.getRenderer().onSurfaceCreated(null, null);
        // MediaPlayer.create(context, id) opens "android.resource://<package>/<id>" under Robolectric
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + game.getPackageName() + "/" + R.raw.sfx_tire_drift_low),
                new MediaInfo(1000, 0));
        // The listener must be set before the clip is built, or its players would go unrecorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        clip = new SoundClip(game, R.raw.sfx_tire_drift_low, 1);
    }

    /**
     * Counts the pool's players that are playing now.
     */
    private int playing() {
        int n = 0;
        for (MediaPlayer p : players)
            if (p.isPlaying()) n++;
        return n;
    }

    @Test
    public void playsThroughItsPoolStopsAndReleases() {
        // Building the clip creates all four players up front.
        assertEquals(4, players.size());
        clip.play(0.5f);
        clip.play(0.5f);
        // With free players, each play takes another one, so two plays leave two playing.
        assertEquals(2, playing());

        clip.stopAll();
        assertEquals(0, playing());
        clip.play(0.5f);
        // After stopAll, the next play takes a single player again.
        assertEquals(1, playing());

        // Releasing the clip moves every player to END.
        clip.release();
        for (MediaPlayer p : players)
            assertEquals(State.END, ((ShadowMediaPlayer) Shadow.extract(p)).getState());
        // a released clip ignores later calls
        clip.play(0.5f);
        clip.stopAll();
        clip.release();
    }

    @Test
    public void busyPoolRestartsTheLeastRecentlyUsedPlayer() {
        // four plays 100 ms apart keep every player busy
        for (int i = 0; i < 4; i++) {
            clip.play(1f);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Plays started at 0, 100, 200 and 300 ms, so at 400 ms all four are busy and the fifth
        // play restarts the oldest, player 0.
        clip.play(1f);
        ShadowLooper.idleMainLooper(); // completes the seek
        assertEquals(4, playing());
        // Player 0 was sought back to 0, while player 1, started at 100 ms, is at 300 ms and
        // untouched.
        assertEquals(0, players.get(0).getCurrentPosition());
        assertEquals(300, players.get(1).getCurrentPosition());
    }
}
