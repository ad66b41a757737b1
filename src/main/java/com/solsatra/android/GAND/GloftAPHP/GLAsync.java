/*
 * Plays one sound at a time through an AsyncPlayer and tracks, without any completion callback,
 * whether that sound should still count as playing. playSound, replayCurrent and restartCurrent
 * start playback and stamp startTime from GLMediaPlayer.lastTickTime, while stopSound and every
 * on* handler mark the sound stopped. updateState has to run after each tick, because isActive and
 * isDone only read the ready flag it computes.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;

final class GLAsync {

    /**
     * 8 after any play call and 16 after stopSound; it stays 0 until one of them runs.
     */
    int     state;
    int     soundIndex;
    boolean looping;
    boolean ready;
    long    startTime;
    AsyncPlayer player;

    public GLAsync() {
        player = new AsyncPlayer("");
    }

    private int playSound(int soundIdx, boolean loop) {
        // A positive apkIds entry selects a packaged-resource URI built from that id; otherwise
        // the fileNames entry for the same index is parsed as the URI.
        if (SoundInfo.apkIds[soundIdx] > 0) {
            player.play(GLGame.context, Uri.parse("android.resource://com.solsatra.android.GAND.GloftAPHP/" + SoundInfo.apkIds[soundIdx]), loop, AudioManager.STREAM_MUSIC);
        } else {
            player.play(GLGame.context, Uri.parse(SoundInfo.fileNames[soundIdx]), loop, AudioManager.STREAM_MUSIC);
        }
        // The start stamp comes from the shared tick, so updateState measures elapsed time in the
        // same units as lastTickTime.
        startTime = GLMediaPlayer.lastTickTime;

        looping  = loop;
        state    = 8;
        soundIndex = soundIdx;
        return 0;
    }

    private void stopSound() {
        state = 16;
        player.stop();
    }

    private boolean isActive() {
        return ready;
    }

    private boolean isDone() {
        return !ready;
    }

    // ready while playing and either looping or still within the sound's time
    private void updateState() {
        // A non-looping sound stays ready only while elapsed ticks are below its dataOffsets
        // entry: with startTime 1000 and an entry of 500, tick 1400 gives 400 and ready is true,
        // while tick 1500 gives 500 and ready is false.
        ready = state == 8 && (looping || (GLMediaPlayer.lastTickTime - startTime) < SoundInfo.dataOffsets[soundIndex]);
    }

    /**
     * Reuses the soundIndex and looping left by the last playSound, so playSound must run first;
     * otherwise index 0 without looping is played.
     */
    private void replayCurrent() {
        if (SoundInfo.apkIds[soundIndex] > 0) {
            player.play(GLGame.context, Uri.parse("android.resource://com.solsatra.android.GAND.GloftAPHP/" + SoundInfo.apkIds[soundIndex]), looping, AudioManager.STREAM_MUSIC);
        } else {
            player.play(GLGame.context, Uri.parse(SoundInfo.fileNames[soundIndex]), looping, AudioManager.STREAM_MUSIC);
        }
        startTime  = GLMediaPlayer.lastTickTime;
        state      = 8;
    }

    private void restartCurrent() {
        if (SoundInfo.apkIds[soundIndex] > 0) {
            player.play(GLGame.context, Uri.parse("android.resource://com.solsatra.android.GAND.GloftAPHP/" + SoundInfo.apkIds[soundIndex]), looping, AudioManager.STREAM_MUSIC);
        } else {
            player.play(GLGame.context, Uri.parse(SoundInfo.fileNames[soundIndex]), looping, AudioManager.STREAM_MUSIC);
        }
        startTime  = GLMediaPlayer.lastTickTime;
        state      = 8;
    }

    private void onComplete() {
        stopSound();
    }

    private void onError() {
        stopSound();
    }

    private void onPause() {
        stopSound();
    }

    private void onResume() {
        stopSound();
    }

    private void onRelease() {
        stopSound();
    }

    private static void load() {}

    private static void loadAsync() {}

    private static void setVolume() {}

    private static void loadAlt() {}

    private static void setVolumeAlt() {}

    private static void suspend() {}

    private static void suspendAlt() {}

    private static void unmute() {}

    private static void mute() {}

    private static boolean isLoadedAlt() { return true; }

    private static boolean isLoaded() { return true; }

    private static int getEmitterReady() { return 0; }

    private static int getEmitterReadyAlt() { return 0; }
}
