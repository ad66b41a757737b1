/*
 * Owns a fixed set of MusicTrack objects, one for each index, and forwards calls for each track by
 * index. Two group flags gate forwarding: muted blocks startTrack and paused blocks resetTrack,
 * while the other calls pass straight through. playExclusive and playSoloTrack release every other
 * track before playing the chosen one.
 */
package com.solsatra.android.GAND.GloftAPHP;

final class GLMusicGroup {
    boolean       paused;
    boolean       muted;
    int           trackCount;
    MusicTrack[]  tracks;

    // create a group of n MusicTracks
    private GLMusicGroup(int count) {
        // trackCount equals the array length, and each track is built with its own index; a count
        // of 0 gives an empty group, and a negative count throws NegativeArraySizeException.
        trackCount = count;
        tracks = new MusicTrack[count];
        for (int i = 0; i < count; i++) {
            tracks[i] = new MusicTrack(i);
        }
    }

    // release all other tracks and play one
    private int playExclusive(int trackIdx, float volume, boolean loop) {
        // With three tracks and trackIdx 1, tracks 0 and 2 are released and track 1 keeps its
        // state; an index outside 0 to trackCount-1 releases every track and then throws
        // ArrayIndexOutOfBoundsException at the play call.
        for (int i = 0; i < trackCount; i++) {
            if (i != trackIdx) {
                tracks[i].release();
            }
        }
        // Calls playLoaded where playSoloTrack calls play; the release loop is the same in both.
        return tracks[trackIdx].playLoaded(volume, loop);
    }

    // start a track (no-op if muted)
    private void startTrack(int trackIdx) {
        if (!muted) {
            tracks[trackIdx].start();
        }
    }

    private void setTrackVolume(int trackIdx, float volume) {
        tracks[trackIdx].setVolume(volume);
    }

    private void setTrackLoop(int trackIdx, boolean loop) {
        tracks[trackIdx].setLoop(loop);
    }

    private void setPaused(boolean paused) {
        // resetTrack is the only reader of this flag shown here.
        this.paused = paused;
    }

    private int playSoloTrack(int trackIdx, float volume, boolean loop) {
        for (int i = 0; i < trackCount; i++) {
            if (i != trackIdx) {
                tracks[i].release();
            }
        }
        return tracks[trackIdx].play(volume, loop);
    }

    private void stopTrack(int trackIdx) {
        tracks[trackIdx].stop();
    }

    private void setMuted(boolean muted) {
        this.muted = muted;
    }

    // reset track only if not paused
    private void resetTrack(int trackIdx) {
        if (!paused) {
            tracks[trackIdx].reset();
        }
    }

    private boolean isTrackPlaying(int trackIdx) {
        return tracks[trackIdx].isPlaying();
    }

    private int getTrackState(int trackIdx) {
        return tracks[trackIdx].getState();
    }

    private void pauseTrack(int trackIdx) {
        tracks[trackIdx].pause();
    }

    private void releaseTrack(int trackIdx) {
        tracks[trackIdx].release();
    }

    private void restartTrack(int trackIdx) {
        tracks[trackIdx].restart();
    }

    private void muteTrack(int trackIdx) {
        tracks[trackIdx].mute();
    }

    private boolean isTrackReady(int trackIdx) {
        return tracks[trackIdx].isReady();
    }

    private static void suspend() {}

    private static void restore() {}
}
