/*
 * Queues play and stop requests as a singly linked list of SoundRequest nodes and starts a
 * PlayerThread when a request arrives and no thread exists. state holds the last mode requested,
 * so stops are not queued twice in a row. head, tail, state and thread change only under lock. An
 * optional partial wake lock, made once by createWakeLock before any thread exists, is acquired
 * each time a thread is started.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;

public class GLAsyncPlayer {
    MediaPlayer mediaPlayer;
    PowerManager.WakeLock wakeLock;
    PlayerThread thread;
    String tag;
    private int state;
    Object lock;
    // command queue
    SoundRequest head, tail;

    /**
     * COMMAND_STOP and MODE_PLAY serve both as request codes and as values of state.
     */
    private static final int COMMAND_PREPARE  = 3;
    static final int COMMAND_STOP     = 2;
    static final int MODE_PLAY        = 1;

    private GLAsyncPlayer(String tag) {
        lock = new Object();
        state = COMMAND_STOP;
        if (tag != null) {
            this.tag = tag;
            return;
        }
        this.tag = "GLAsyncPlayer";
    }

    private void requestStop() {
        synchronized (lock) {
            // A stop is queued only after a play, so two calls in a row add a single stop request.
            if (state != COMMAND_STOP) {
                SoundRequest cmd = new SoundRequest();
                cmd.code = COMMAND_STOP;
                enqueueCommand(cmd);
                state = COMMAND_STOP;
            }
        }
    }

    private void createWakeLock(Context context) {
        if (wakeLock != null || thread != null) {
            // Throws if a wake lock already exists or a thread was started, so this must run once
            // and before the first request.
            throw new java.lang.RuntimeException("assertion failed mWakeLock=" + wakeLock + " mThread=" + thread);
        } else {
            wakeLock = ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        }
    }

    /**
     * The request is filled outside the lock, since only queuing and the state change need it.
     */
    private void enqueuePlay(Context context, Uri uri, boolean looping, int streamType, float volume) {
        SoundRequest cmd = new SoundRequest();
        cmd.code = MODE_PLAY;
        cmd.context = context;
        cmd.uri = uri;
        cmd.looping = looping;
        cmd.streamType = streamType;
        cmd.volume = volume;
        synchronized(lock) {
            enqueueCommand(cmd);
            state = MODE_PLAY;
        }
    }

    // appends a command and starts the worker thread if none is running
    private void enqueueCommand(SoundRequest cmd) {
        // Callers must hold lock, because head, tail and thread are changed here without
        // synchronizing; on an empty queue the node becomes both head and tail.
        if (tail == null) {
            head = cmd;
        } else {
            tail.next = cmd;
        }
        tail = cmd;
        if (thread == null) {
            // The wake lock is acquired only when a new thread starts, so each started thread
            // matches one acquire.
            if (wakeLock != null) wakeLock.acquire();
            thread = new PlayerThread(this);
            thread.start();
        }
    }

    private void requestStopAsync() {
        synchronized (lock) {
            if (state != COMMAND_STOP) {
                SoundRequest cmd = new SoundRequest();
                cmd.code = COMMAND_STOP;
                enqueueCommand(cmd);
                state = COMMAND_STOP;
            }
        }
    }

    private boolean isPlaying() {
        // Returns false when no MediaPlayer has been assigned yet, instead of throwing.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void acquireWakeLock() {
        if (wakeLock != null) wakeLock.acquire();
    }

    private void releaseWakeLock() {
        if (wakeLock != null) wakeLock.release();
    }
}
