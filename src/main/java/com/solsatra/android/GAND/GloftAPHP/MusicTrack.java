package com.solsatra.android.GAND.GloftAPHP;

import android.media.MediaPlayer;
import android.net.Uri;

/**
 * One MediaPlayer on a sound of SoundInfo: the raw resource apkIds[soundIndex] when the app ships
 * the sound, else the file fileNames[soundIndex]. A soundIndex of -1 belongs to no group and gets
 * its sound from setSoundIndex. getState gives 0 while the track is free (no player, or loaded but
 * not playing, or finished), 1 while it loads, 2 while it plays and 3 while it is paused.
 */
final class MusicTrack implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    static final int STATE_FREE    = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSED  = 3;

    // the exclusive track that started last; starting another exclusive track stops it
    static MusicTrack exclusiveTrack;

    MediaPlayer player;
    int         soundIndex;
    int         state = STATE_FREE;
    boolean     prepared;
    boolean     startPending;   // start() came while the player was still loading
    boolean     looping;
    boolean     exclusive;
    float       volume = 1.0F;

    public MusicTrack(int soundIndex) {
        this.soundIndex = soundIndex;
    }

    // opens the sound and prepares it, now or in the background; false when it cannot be opened
    private boolean open(boolean async) {
        // A prepared track, or one still preparing, is not opened again; setDataSource in those
        // states would fail.
        if (prepared || state == STATE_LOADING) return true;
        // -1 means the track has no sound yet; setSoundIndex gives it one.
        if (soundIndex < 0) return false;
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setOnPreparedListener(this);
                player.setOnCompletionListener(this);
            }
            // A positive resource id means the app ships the sound; 0 or less falls back to the
            // file path at the same index.
            if (SoundInfo.apkIds[soundIndex] > 0) {
                player.setDataSource(GLGame.context, Uri.parse("android.resource://" + GLGame.context.getPackageName() + "/" + SoundInfo.apkIds[soundIndex]));
            } else {
                player.setDataSource(SoundInfo.fileNames[soundIndex]);
            }
            // Loop and volume are applied before prepare, so a start from onPrepared already uses
            // them.
            player.setLooping(looping);
            player.setVolume(volume, volume);
            if (async) {
                // STATE_LOADING is set before prepareAsync, so a second open during loading
                // returns early instead of setting the source again.
                state = STATE_LOADING;
                player.prepareAsync();
            } else {
                player.prepare();
                prepared = true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the player is released and the track is left free with no player; the
            // next open builds a new one.
            release();
            return false;
        }
    }

    // loads the sound and waits until it is ready
    public void load() {
        open(false);
    }

    // starts loading the sound in the background; a start() meanwhile plays it once it is ready
    public void preload() {
        open(true);
    }

    public void onPrepared(MediaPlayer mp) {
        // Runs when prepareAsync finishes: the track turns free, then plays if a start came while
        // it was loading.
        prepared = true;
        state = STATE_FREE;
        if (startPending) {
            startPending = false;
            start();
        }
    }

    public void onCompletion(MediaPlayer mp) {
        // A looping track stays in STATE_PLAYING.
        if (!looping) state = STATE_FREE;
    }

    // loads the sound if needed and plays it from the start; -1 when it cannot be opened
    public int play(float volume, boolean loop) {
        // Opens synchronously, so play blocks the caller until the sound is prepared.
        if (!open(false)) return -1;
        return playLoaded(volume, loop);
    }

    // plays the already loaded (or loading) sound from the start; -1 when nothing is loaded
    public int playLoaded(float volume, boolean loop) {
        if (!prepared && state != STATE_LOADING) return -1;
        // While the sound is still loading there is nothing to seek; start then only marks the
        // start as pending.
        if (prepared) player.seekTo(0);
        start(volume, loop);
        return 0;
    }

    // starts or continues playback with the stored volume and loop setting
    public void start() {
        if (player == null) return;
        // Until the player is prepared, start is deferred to onPrepared.
        if (!prepared) {
            startPending = true;
            return;
        }
        // Only one exclusive track plays at a time: the previous one is stopped (rewound, still
        // loaded) before this one starts.
        if (exclusive) {
            if (exclusiveTrack != null && exclusiveTrack != this) exclusiveTrack.stop();
            exclusiveTrack = this;
        }
        player.start();
        state = STATE_PLAYING;
    }

    public void start(float volume, boolean loop) {
        setVolume(volume);
        setLoop(loop);
        start();
    }

    public void pause() {
        // Drops a start pending on loading, so a paused track does not begin when preparing ends.
        startPending = false;
        if (state == STATE_PLAYING) {
            player.pause();
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) start();
    }

    // halts playback and goes back to the start; the sound stays loaded
    public void stop() {
        startPending = false;
        if (state == STATE_PLAYING || state == STATE_PAUSED) {
            // pause and seekTo(0) instead of MediaPlayer.stop, which would require another prepare
            // before the next start.
            player.pause();
            player.seekTo(0);
            state = STATE_FREE;
        }
    }

    // plays the loaded sound again from its start
    public void restart() {
        if (!prepared) return;
        player.seekTo(0);
        start();
    }

    // silences the player; the stored volume comes back with the next setVolume
    public void mute() {
        if (player != null) player.setVolume(0.0F, 0.0F);
    }

    // unloads the sound but keeps the player, so the next load may open another sound
    public void reset() {
        // After MediaPlayer.reset the player needs setDataSource and prepare again; open does both
        // because prepared is now false.
        if (player != null) player.reset();
        prepared = false;
        startPending = false;
        state = STATE_FREE;
    }

    public void release() {
        // Also frees the exclusive slot, so a later exclusive start does not stop a released
        // track.
        if (player != null) player.release();
        player = null;
        prepared = false;
        startPending = false;
        state = STATE_FREE;
        if (exclusiveTrack == this) exclusiveTrack = null;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        // Stored even without a player; open applies it to the next one.
        if (player != null) player.setVolume(volume, volume);
    }

    public void setLoop(boolean loop) {
        looping = loop;
        if (player != null) player.setLooping(loop);
    }

    // chooses the sound the track plays from its next load
    public void setSoundIndex(int soundIndex) {
        this.soundIndex = soundIndex;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isPlaying() {
        // Read from the player, not from state; a track that is loading or has a pending start
        // reads false.
        return player != null && player.isPlaying();
    }

    // true once the sound is loaded
    public boolean isReady() {
        return prepared;
    }

    public int getState() {
        return state;
    }
}
