/*
 * Wraps one MusicTrack and remembers which sound id was last played on it, so methods that take an
 * id act only when it matches currentId. playTrack stores the id, loop flag and volume before it
 * plays, while clearTrack and stopIfCurrent set currentId to -1 so later id checks fail until the
 * next play. The exclusive flag decides whether a release resets the track first.
 */
package com.solsatra.android.GAND.GloftAPHP;

final class GLMusicSingle {
    MusicTrack track;
    boolean    looping;
    boolean    exclusive;
    float      volume;
    int        index;
    /**
     * An int starts at 0, so before any playTrack an id of 0 already counts as current.
     */
    int        currentId;
    boolean    pending;

    public GLMusicSingle() {
        track = new MusicTrack(-1);
    }

    private int playTrack(int id, float vol, boolean isLoop) {
        // The reset clears the previous sound before the new index and the exclusive flag are
        // applied to the track.
        track.reset();
        track.setSoundIndex(id);
        track.setExclusive(exclusive);
        currentId = id;
        looping = isLoop;
        // Kept so that applyVolume can restore it after muteTrack drops the track to 0.
        volume = vol;
        return track.play(vol, isLoop);
    }

    private void stopPlayback() {
        track.mute();
    }

    private void setVolume(float vol) {
        track.setVolume(vol);
    }

    private void stopIfCurrent(int id) {
        if (currentId == id) {
            track.reset();
            currentId = -1;
        }
    }

    private void setLoopIfCurrent(int id, boolean isLoop) {
        if (currentId == id) track.setLoop(isLoop);
    }

    private void setVolumeIfCurrent(int id, float vol) {
        if (currentId == id) track.setVolume(vol);
    }

    private void setExclusive(boolean e) {
        exclusive = e;
    }

    private void restartTrack() {
        track.restart();
    }

    private boolean isCurrentPlaying(int id) {
        return currentId == id && track.isPlaying();
    }

    private int getCurrentStatus(int id) {
        // -1 means the id is current and the track reports ready; 0 covers both a different id and
        // a track that is not ready.
        return (currentId == id && track.isReady()) ? -1 : 0;
    }

    private void clearTrack() {
        track.reset();
        currentId = -1;
    }

    private void muteTrack() {
        track.setVolume(0.0F);
    }

    private void pauseIfCurrent(int id) {
        if (currentId == id) track.pause();
    }

    private void applyVolume() {
        track.setVolume(volume);
    }

    private void releaseIfCurrent(int id) {
        if (currentId == id) {
            // With exclusive set, the track is reset before it is released; otherwise it is only
            // released.
            if (exclusive) track.reset();
            track.release();
        }
    }

    private static void load() {}

    private void pauseTrack() {
        track.pause();
    }

    private void restartIfCurrent(int id) {
        if (currentId == id) track.restart();
    }

    private void stopAndRelease() {
        if (exclusive) track.reset();
        track.release();
    }

    private void haltIfCurrent(int id) {
        if (currentId == id) track.mute();
    }

    private void haltTrack() {
        track.mute();
    }

    private boolean isCurrentLoaded(int id) {
        return currentId == id && track.isReady();
    }
}
