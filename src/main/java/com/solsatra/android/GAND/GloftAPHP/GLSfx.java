package com.solsatra.android.GAND.GloftAPHP;

import android.media.SoundPool;

/**
 * One sound index with a single playback slot; every per-slot array has length 1, so only slot 0
 * is valid.
 */
final class GLSfx
{
    /**
     * Slot state values are single bits, but the code assigns them whole rather than combining
     * them.
     */
    int state[],     // status of each slot: 1:inactive 4:loading 8:playing 16:stopped 32:paused
        loadedId,    // the id returned by SoundPool.load() (1 for platform players), or -1 if it's not loaded
        soundIndex,  // internal sound index
        mode,        // playback mode: 0=soundpool 1=platform dependent
        lastSlot,    // slot index of the last played sfx
        loop[],      // -1 to loop, 0 to play once
        duration[],  // sound duration in milliseconds
        streamIds[]; // stream id returned by SoundPool.play()

    MusicTrack players[]; // array of platform-dependent sound players

    long[]
        playTimes;      // the time the sound started playing, in milliseconds
    long lastPlayTime;  // time at which this sfx was last played (to avoid rapid successive replays)


    float[] volumes;
    SoundPool soundPool;
    GLSfxGroup group;


    /**
     * Loads the sound unless slot i is already marked as playing.
     */
    private void prepareChannel(int i)
    {
        if( state[i] != 8 )
            load();

    }

    private static void update()
    {
    }

    private static void suspend()
    {
    }

    public static void resume()
    {
    }


    public final void setSoundPool(SoundPool soundPool)
    {
        this.soundPool = soundPool;
    }

    public final void clearSoundPool()
    {
        soundPool = null;
    }

    /**
     * Does nothing if a sound is already loaded. In mode 0 this sets loadedId from the pool; in
     * mode 1 it creates player 0, loads it and sets loadedId to 1.
     */
    public final void load()
    {
        // se já existe alguma coisa carregada nesse índice, não faz nada
        if( loadedId != -1 )
            return;

        // faz o load da nova música sleccionada
        if( mode == 0 )
        {
            if( SoundInfo.apkIds[soundIndex] > 0 )
                // sound is an internal resource
                loadedId = soundPool.load( GLGame.context, SoundInfo.apkIds[soundIndex], 1 );
            else
                // sound is an external file
                loadedId = soundPool.load( SoundInfo.fileNames[soundIndex], 1 );
        }
        else
        {
            // In mode 1, players is created only here and in preload, so everything that uses
            // players[i] relies on one of them having run first.
            players = new MusicTrack[1];

            players[0] = new MusicTrack(soundIndex);
            players[0].load();
            loadedId = 1;
        }

        // Only slot 0 is marked as loading, because there is only one slot.
        state[0] = 4;
    }

    /**
     * Same as load, except that in mode 1 it calls preload on the player instead of load.
     */
    public final void preload()
    {
        // se já existe alguma coisa carregada nesse índice, não faz nada
        if( loadedId != -1 )
            return;

        // faz o load da nova música sleccionada
        if( mode == 0 )
        {
            if( SoundInfo.apkIds[soundIndex] > 0 )
                // sound is an internal resource
                loadedId = soundPool.load( GLGame.context, SoundInfo.apkIds[soundIndex], 1 );
            else
                // sound is an external file
                loadedId = soundPool.load( SoundInfo.fileNames[soundIndex], 1 );
        }
        else
        {
            players = new MusicTrack[1];

            players[0] = new MusicTrack(soundIndex);
            players[0].preload();
            loadedId = 1;
        }

        state[0] = 4;
    }

    /**
     * In mode 0 the modulus of 1 always gives slot 0, so each new play reuses that slot. In mode 1
     * it returns -1 while player 0 reports a nonzero state.
     */
    public final int nextSlot()
    {
        // SoundPool modes support multiple playbacks
        if( mode == 0 )
        {
            // increment sfx nr.
            lastSlot = (lastSlot + 1) % 1;
            return lastSlot;
        }

        // channel 0 is free or no player exists yet
        if( players == null || players[0].getState() == 0 )
            return 0;

        // no channel available
        return -1;
    }

    /**
     * Stores the volume and loop setting for the chosen slot, then plays it or first loads it.
     * Returns the slot used, or -1 if none was free.
     */
    public final int play( float volume, boolean looping )
    {
        int i = nextSlot();

        if( i >= 0 )
        {
            // checks if another channel is available and plays sound
            volumes[i] = volume;
            loop[i] = looping ? -1 : 0;

            // If the sound is not loaded yet in mode 0, this call only starts the load and does
            // not play; the caller has to call play again later.
            if( loadedId != -1 )
                playSlot(i);
            else
            if( mode == 0 )
            {
                // se já existe alguma coisa carregada nesse índice, não faz nada
                if( state[i] == 8 )
                    return i;

                // faz o load da nova música sleccionada
                load();
            }
            else
            {
                // platform specific sounds
                // if the sound is an internal resource
                if( SoundInfo.apkIds[soundIndex] > 0 )
                {
                    if( players == null )
                        load();

                    playSlot(i);
                }
                else
                {
                    // sound is an external file; the first play creates the player
                    load();
                    players[i].play(volume,looping);
                    playTimes[i] = lastPlayTime = GLMediaPlayer.lastTickTime;
                }
            }
        }

        // returns the used playback slot id
        return i;
    }

    // plays the current slot
    final void playSlot(int i)
    {
        // Prevent multiple triggers of the same sound within 950 ms, except for looping sounds
        if( loop[i]==0 && SoundInfo.skippable[soundIndex] && GLMediaPlayer.lastTickTime - lastPlayTime < 950 )
            return;

        if( mode == 0 )
        {
            // load the sound if it isn't loaded yet
            if( loadedId == -1 )
                load();

            state[i] = 8;
            // The loop value is -1 for endless looping and 0 for a single play, matching what
            // SoundPool.play expects. The rate is fixed at 1.
            streamIds[i] = soundPool.play( loadedId, volumes[i], volumes[i], 0, loop[i], 1.f );

            // update last playback time
            playTimes[i] = lastPlayTime = GLMediaPlayer.lastTickTime;

            // there is no end callback, so we must keep track of the playback duration
            duration[i] = SoundInfo.dataOffsets[soundIndex];
        }
        else
        {
            // platform dependent playback
            // create the player if it doesn't exist yet
            if( players == null )
                load();

            state[i] = 8;
            players[i].start(volumes[i],loop[i]==-1);
            streamIds[i] = i;

            // update last playback time
            playTimes[i] = lastPlayTime = GLMediaPlayer.lastTickTime;
        }
    }


    /**
     * Unlike pauseSlot, in mode 1 without a player this leaves the state unchanged.
     */
    public final void pause()
    {
        if( mode == 0 )
        { // se existe alguma coisa tocando, faz o pause
            soundPool.pause( streamIds[0] );
            state[0] = 32;
        }
        else if(players != null)
        {
            players[0].pause();
            state[0] = 32;
        }
    }

    /**
     * The state becomes paused even when there is no player to pause.
     */
    public final void pauseSlot(int i)
    {
        if( mode == 0 )
        { // se existis algo tocando, faz o pause
            soundPool.pause( streamIds[i] );
        }
        else if(players != null)
        {
            players[i].pause();
        }

        state[i] = 32;
    }



    public final void resumeSlot(int i)
    {
        if( mode == 0 )
        { // se existis algo tocando, faz o resume
            soundPool.resume(streamIds[i]);
        }
        else if(players != null)
        {
            players[i].resume();
        }

        state[i] = 8;
    }

    /**
     * Resets the loop flag and start time so that isPlaying reports false afterwards.
     */
    public final void stop()
    {
        if( mode == 0 )
        { // se existe alguma coisa tocando, faz o stop
            soundPool.stop(streamIds[0]);
            state[0] = 16;
            loop[0] = 0;
            playTimes[0] = 0;
        }
        else
        if( players != null )
        {
            players[0].stop();
            state[0] = 16;
            loop[0] = 0;
            playTimes[0] = 0;
        }
    }

    public final void stopSlot(int i)
    {
        if( mode == 0 )
        { // se existe alguma coisa tocando, faz o stop
            soundPool.stop(streamIds[i]);
        }
        else
        if( players != null )
        {
            players[i].stop();
        }

        state[i] = 16;
        loop[i] = 0;
        playTimes[i] = 0;
    }


    /**
     * In mode 0 nothing reports when playback ends, so a non-looping sound counts as playing only
     * until its duration has elapsed since it started.
     */
    public final boolean isPlaying()
    {
        if( mode == 1 )
        {
            if( players == null )
                return false;

            // platform dependent sound mode
            return players[0].isPlaying();
        }

        // soundpool sound mode
        if( state[0] != 8 || (loop[0] == 0 && GLMediaPlayer.lastTickTime - playTimes[0] >= duration[0]) )
            return false;

        return true;
    }

    public final boolean isSlotPlaying( int i )
    {
        if( mode == 1 )
        {
            if( players == null )
                return false;

            // platform dependent sound mode
            return players[i].isPlaying();
        }

        // soundpool sound mode
        if( state[i] != 8 || (loop[i] == 0 && GLMediaPlayer.lastTickTime - playTimes[i] >= duration[i]) )
            return false;

        return true;
    }

    /**
     * A sound counts as loaded once a load has been requested, even if SoundPool has not finished
     * decoding it yet.
     */
    public final boolean isLoaded()
    {
        return (loadedId != -1);
    }

    /**
     * Releases either the player or the pool entry, then returns slot 0 to the inactive state.
     */
    public final void unload()
    {
        if( mode == 1 )
        {
            if(players != null)
            { // release the platform player
                if(players[0] != null)
                {
                    players[0].release();
                }

                players[0] = null;
                players = null;
            }
        }
        else
        {
            // unload the sfx previously loaded in channel 0
            soundPool.unload( loadedId );
        }

        loadedId = -1;
        state[0] = 1;
        loop[0] = 0;
        return;
    }

    /**
     * Changes the stored volume only when the new volume can actually be applied.
     */
    public final void setVolume( float volume )
    {
        if( mode == 0 )
        { // se existe alguma coisa tocando, seta a volume
            soundPool.setVolume(streamIds[0],volume,volume);
            volumes[0] = volume;
        }
        else
        if( players != null )
        {
            // platfrom specific volume controll
            players[0].setVolume(volume);
            volumes[0] = volume;
        }
    }

    public final void setSlotVolume( int i, float volume )
    {
        if( mode == 0 )
        {
            // se existe alguma coisa tocando, seta a volume
            soundPool.setVolume( streamIds[i], volume, volume );
        }
        else
        if( players != null )
        {
            // platfrom specific volume controll
            players[i].setVolume( volume );
        }

        volumes[i] = volume;
    }

    public final void setRate( float rate )
    {
        if( mode == 0 )
        {
            soundPool.setRate( streamIds[0], rate );
            duration[0] = (int)(SoundInfo.dataOffsets[soundIndex] / rate);
        }
    }

    /**
     * Playing faster shortens the sound, so the expected duration is divided by the rate. For
     * example, 2000 ms at rate 2 becomes 1000 ms.
     */
    public final void setSlotRate( int i, float rate )
    {
        if( mode == 0 )
        {
            soundPool.setRate( streamIds[i], rate );
            duration[i] = (int)(SoundInfo.dataOffsets[soundIndex] / rate);
        }
    }

    /**
     * soundMode -1 lets the mode be chosen from the sound's metadata.
     */
    public GLSfx(int idx, GLSfxGroup sfxGroup, int soundMode)
    {
        lastSlot = 0;
        group = sfxGroup;
        soundPool = sfxGroup.activeSoundPool;
        // store the internal sound index
        soundIndex = idx;
        state = new int[1];
        playTimes = new long[1];
        loop = new int[1];
        volumes = new float[1];
        duration = new int[1];
        streamIds = new int[1];
        // initialize sfx status flags
        streamIds[0] = -1;
        playTimes[0] = 0;
        state[0] = 1;
        loop[0] = 0;
        volumes[0] = 1f;
        duration[0] = 0;

        // For example, a 150 KB sound that is not forced short gets mode 1 (streaming) even if it
        // lasts only one second.
        if(soundMode != -1)
        {
            // set the playback mode externally
            mode = soundMode;
        }
        else
            // playbacks falls into 1 (streaming) unless the sound is forced short, in case sound
            // is marked as long, or its size exceeds 100KB, or it lasts more than 3s
            mode = ((!SoundInfo.forcedShortSFX[idx])
                && (SoundInfo.dataSizes[idx] > 100*1024 ||
                SoundInfo.dataOffsets[idx] > 3000 || SoundInfo.forcedLongSFX[idx])) ? 1 : 0;

        // nothing is loaded yet
        loadedId = -1;
    }
}
