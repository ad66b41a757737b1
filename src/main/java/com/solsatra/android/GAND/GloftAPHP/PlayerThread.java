package com.solsatra.android.GAND.GloftAPHP;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * The worker of a GLAsyncPlayer: takes its queued commands in order (1 plays a request, 2 stops),
 * and when the queue is empty clears the player's thread, releases its wake lock and ends.
 */
final class PlayerThread extends Thread {
    private final GLAsyncPlayer owner;

    PlayerThread(GLAsyncPlayer owner) {
        super("GLAsyncPlayer-" + owner.tag);
        this.owner = owner;
    }

    @Override
    public void run() {
        while (true) {
            SoundRequest cmd;
            // The queue is read and unlinked while holding owner.lock, the lock that guards head,
            // tail and thread.
            synchronized (owner.lock) {
                cmd = owner.head;
                if (cmd == null) {
                    // done: a later command starts a new thread
                    owner.thread = null;
                    // Cleared while still holding the lock, so no command can be queued between
                    // the empty check and the thread ending.
                    if (owner.wakeLock != null) owner.wakeLock.release();
                    return;
                }
                owner.head = cmd.next;
                // An emptied queue clears tail as well, so head and tail are always null together.
                if (owner.head == null) owner.tail = null;
            }

            // Commands run outside the lock, so queuing does not wait for a prepare.
            if (cmd.code == GLAsyncPlayer.MODE_PLAY) {
                play(cmd);
            } else if (cmd.code == GLAsyncPlayer.COMMAND_STOP) {
                stopPlayer();
            }
        }
    }

    // plays the request on a new player, which replaces the previous one
    private void play(SoundRequest cmd) {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(cmd.streamType);
            player.setDataSource(cmd.context, cmd.uri);
            player.setLooping(cmd.looping);
            player.setVolume(cmd.volume, cmd.volume);
            // prepare blocks this worker thread, not the thread that queued the command.
            player.prepare();
            player.start();
            // The old player is released only after the new one has started, so a failed load
            // leaves the previous sound playing.
            if (owner.mediaPlayer != null) owner.mediaPlayer.release();
            owner.mediaPlayer = player;
        } catch (Exception e) {
            // A failed sound is logged and skipped; the queue goes on.
            Log.w(owner.tag, "error loading sound for " + cmd.uri, e);
        }
    }

    private void stopPlayer() {
        if (owner.mediaPlayer != null) {
            owner.mediaPlayer.stop();
            owner.mediaPlayer.release();
            owner.mediaPlayer = null;
        }
    }
}
