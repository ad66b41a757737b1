package com.solsatra.android.GAND.GloftAPHP;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Holds every sound index of one group. When double buffering is on, a second bank of sound
 * objects and pools is kept so the pools can be swapped.
 */
final class GLSfxGroup
{
    GLSfx[] sfxs,        // sound object array
                    sfxBanks[];     // sound banks for double buffered groups

    boolean         doubleBuffered,
                    stopAllOnPlay,
                    swapPending = false,
                    swapCancelled = false,
                    active,         // sounds of this group are preloaded on reload
                    wasLoaded[],    // flags of the sounds to reload after the pools are recreated
                    loadedFlags[];

    int             type,           // sound type, matched against GLMediaPlayer.emitterFlags
                    subType,        // sound group type, matched against SoundInfo.internalGroups
                    sfxCount,       // number of sounds in this group
                    activeBank = 0,
                    currentBank = 0,
                    standbyBank = 1,
                    soundMode,
                    maxStreams;

    SoundPool       soundPools[],   // double buffered sound pools
                    activeSoundPool = null; // sound pool of the active sfxs

    Thread          swapThread;

    long            swapTime,
                    swapDeadline;   // time after which the sound pools may be swapped


    /**
     * Duplicates GLSfx.play, except that it can first stop all the other sounds in the group.
     */
    private int playSound(int idx, float volume, boolean looping)
    {
        if( stopAllOnPlay )
        {
            // make sure that all sounds are stopped before proceeding
            for(int i = sfxCount-1; i >= 0; --i)
                sfxs[i].stop();
        }

        GLSfx sfx = sfxs[idx];
        int i = sfx.nextSlot();

        if( i >= 0 )
        {
            // checks if another channel is available and plays sound
            sfx.volumes[i] = volume;
            sfx.loop[i] = looping ? -1 : 0;

            if( sfx.loadedId != -1 )
                sfx.playSlot( i );
            else
                if( sfx.mode == 0 )
                {
                    // se já existe alguma coisa carregada nesse índice, não faz nada
                    if( sfx.state[i] != 8 )
                        // faz o load da nova música sleccionada
                        sfx.load();
                }
                else
                {
                    // platform specific sounds
                    // if the sound is an internal resource
                    if( SoundInfo.apkIds[sfx.soundIndex] > 0 )
                    {
                        if( sfx.players == null )
                            sfx.load();

                        sfx.playSlot( i );
                    }
                    else
                    {
                        // sound is an external file; the first play creates the player
                        sfx.load();
                        sfx.players[i].play(volume,looping);
                        sfx.playTimes[i] = sfx.lastPlayTime = GLMediaPlayer.lastTickTime;
                    }
                }
        }

        return i;
    }

    /**
     * Each sound is stopped before it is unloaded, and the pools are released last, because the
     * sounds still use them until then.
     */
    private void releaseAll()
    {
        if( sfxs != null )
        {
            for(int i = sfxCount-1; i >= 0; --i)
            {
                if( sfxs[i] != null )
                {
                    sfxs[i].stop();
                    sfxs[i].unload();
                    sfxs[i] = null;
                }

                if( sfxBanks != null )
                {
                    // release the bank 0 sfxs
                    if( sfxBanks[0] != null && sfxBanks[0][i] != null )
                    {
                        sfxBanks[0][i].stop();
                        sfxBanks[0][i].unload();
                        sfxBanks[0][i] = null;
                    }

                    // release the bank 1 sfxs
                    if( sfxBanks[1] != null && sfxBanks[1][i] != null )
                    {
                        sfxBanks[1][i].stop();
                        sfxBanks[1][i].unload();
                        sfxBanks[1][i] = null;
                    }
                }
            }

            sfxs = null;
        }

        // release the active sound pool
        if( activeSoundPool != null )
        {
            activeSoundPool.release();
            activeSoundPool = null;
        }

        // release the sound pools
        if( soundPools != null )
        {
            // release bank 0
            if( soundPools[0] != null )
            {
                soundPools[0].release();
                soundPools[0] = null;
            }

            // release bank 1
            if( soundPools[1] != null )
            {
                soundPools[1].release();
                soundPools[1] = null;
            }

            // release the sound pool container
            soundPools = null;
        }
    }

    private void setSoundMode( int mode )
    {
        soundMode = mode;
    }

    private void setSfxVolume( int i, float volume )
    {
        GLSfx sfx = sfxs[i];

        if( sfx.mode == 0 )
        {
            sfx.soundPool.setVolume( sfx.streamIds[0], volume, volume );
            sfx.volumes[0] = volume;
        }
        else if(sfx.players != null)
        {
            sfx.players[0].setVolume(volume);
            sfx.volumes[0] = volume;
        }
    }
    private void setSoundType(int soundType,int soundSubType)
    {
        type = soundType;
        subType = soundSubType;
    }

    private void setSlotVolume( int idx, int i, float volume )
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 0 )
        {
            // se existe alguma coisa tocando, seta a volume
            sfx.soundPool.setVolume( sfx.streamIds[i], volume, volume );
        }
        else
        if( sfx.players != null )
        {
            // platfrom specific volume controll
            sfx.players[i].setVolume( volume );
        }

        sfx.volumes[i] = volume;
    }

    private void setSwapTime(long ms) {
        swapTime = ms;
    }

    private void setActive(boolean b) {
        active = b;
    }


    private static void updateSwapTime()
    {
    }

    private static void update()
    {
    }

    /**
     * Swaps at most once per deadline and never while a swap is pending. The sounds from the old
     * bank are stopped before the swap thread starts.
     */
    private void swapSoundPools()
    {
        // return if soundpool is not double buffered or a swap is already pending
        if (!doubleBuffered || swapPending)
            return;

        // A swap is allowed only after the deadline; reload sets that deadline 20 s ahead.
        if( GLMediaPlayer.lastTickTime <= swapDeadline )
            return;


        // swap the sfx banks
        // move the active sfxs to the standby bank
        sfxBanks[standbyBank] = sfxs;
        // move the active soundpool to the standby bank
        soundPools[standbyBank] = activeSoundPool;

        // set the active bank soundpool as current
        activeSoundPool = soundPools[activeBank];

        // use the active bank sfxs
        sfxs = sfxBanks[activeBank];

        currentBank = activeBank;

        // loadedFlags records which sounds in the new active bank already have data loaded.
        for(int i = sfxCount - 1; i >= 0 && !swapCancelled; --i)
        {
            try {
                if(sfxs != null && sfxs[i] != null)
                    // if the sound file is already loaded, it is flagged as "loaded"
                    loadedFlags[i] = sfxs[i].isLoaded();

                if( sfxBanks != null && sfxBanks[standbyBank] != null && sfxBanks[standbyBank][i] != null)
                    sfxBanks[standbyBank][i].stop();
            } catch(Exception e) {/* avoid accessig null objects properties */}
        }

        // The thread object is created even when the swap is cancelled, so swapThread is never
        // left null here.
        swapThread = new Thread(new SwapSoundPoolTask(this, this), "SwapSoundPool");

        if( !swapCancelled )
        {

            swapThread.setPriority(Thread.NORM_PRIORITY);
            swapThread.start();
        }
        else
        {
            // the swap was cancelled, so reset the deadline and the swap flags
            swapDeadline = GLMediaPlayer.lastTickTime;
            swapCancelled = false;
            swapPending = false;
        }
    }

    private void loadSfx(int idx)
    {
        // load the sound object that matches the id provided, if it's not loaded yet
        sfxs[idx].load();

        // preload into the other bank soundpool
        if( doubleBuffered )
            sfxBanks[currentBank][idx].preload();
    }

    private void preloadSfx(int idx)
    {
        // load the sound object that matches the id provided, if it's not loaded yet
        sfxs[idx].preload();

        // preload into the other bank soundpool
        if( doubleBuffered )
            sfxBanks[currentBank][idx].preload();
    }

    private void setSfxRate( int idx, float rate )
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 0 )
        {
            sfx.soundPool.setRate( sfx.streamIds[0], rate );
            sfx.duration[0] = (int)(SoundInfo.dataOffsets[sfx.soundIndex] / rate);
        }
    }

    private void pauseSlot(int idx, int i)
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 0 )
        {

            sfx.soundPool.pause( sfx.streamIds[i] );
        }
        else if( sfx.players != null )
            sfx.players[i].pause();

        sfx.state[i] = 32;
    }

    private void setSlotRate( int idx, int i, float rate )
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 0 )
        {
            sfx.soundPool.setRate( sfx.streamIds[i], rate );
            sfx.duration[i] = (int)(SoundInfo.dataOffsets[sfx.soundIndex] / rate);
        }
    }

    private void setStopAllOnPlay( boolean b )
    {
        stopAllOnPlay = b;
    }

    /**
     * Mode 1 turns double buffering off for good, because streaming players do not use pools.
     */
    private void initPools()
    {
        // creates the sound sound pool(s) and sfx(s) one sound object per internal sound index
        if( soundMode == 1 )
        {
            // platform dependent playback, so we will disable double buffering
            doubleBuffered = false;

            // and skip the creation of the default soundpool
            activeSoundPool = null;
        }
        else
            activeSoundPool = new SoundPool( maxStreams, AudioManager.STREAM_MUSIC, 0 );

        // create the sound objects
        sfxs = new GLSfx[sfxCount];

        // Only bank 0 is created here. Bank 1 is filled later by swapSoundPools.
        if( doubleBuffered )
        {
            // create the double buffered soundpools
            soundPools = new SoundPool[2];
            soundPools[0] = new SoundPool( maxStreams, AudioManager.STREAM_MUSIC, 0 );

            // create the double buffered sfx banks
            sfxBanks = new GLSfx[2][];
            sfxBanks[0] = new GLSfx[sfxCount];
        }

        for( int i = sfxCount - 1; i >= 0; --i )
        {
            sfxs[i] = new GLSfx( i, this, soundMode );

            if( doubleBuffered )
            {
                // creates the double buffered sfx object
                sfxBanks[0][i] = new GLSfx( i, this, soundMode );
                // asign the proper soundpool to it
                sfxBanks[0][i].setSoundPool( soundPools[0] );
            }
        }
    }

    /**
     * Turning this on builds bank 0 once. Turning it off unloads the standby bank (currentBank, the
     * one that is not in sfxs) and releases its pool; the active sounds and pool stay in use.
     */
    private void setDoubleBuffered( boolean b )
    {
        if( (doubleBuffered = b) )
        {
            if( soundPools == null )
            {
                // creates the double buffered soundpools
                soundPools = new SoundPool[2];
                // create the bank0 soundpool
                soundPools[0] = new SoundPool( maxStreams, AudioManager.STREAM_MUSIC, 0 );

                // create the double buffered sfx banks
                sfxBanks = new GLSfx[2][];
                sfxBanks[0] = new GLSfx[sfxCount];

                for( int i = sfxCount - 1; i >= 0; --i )
                {
                    // creates the double buffered sfx object
                    sfxBanks[0][i] = new GLSfx( i, this, soundMode );

                    // asign the proper soundpool to it
                    sfxBanks[0][i].setSoundPool( soundPools[0] );
                }
            }
        }
        else if( soundPools != null )
        {
            // release the standby bank sfxs
            for( int i = sfxCount - 1; i >= 0; --i )
            {
                if( sfxBanks[currentBank][i] != null )
                    sfxBanks[currentBank][i].unload();

                sfxBanks[currentBank][i] = null;
            }

            sfxBanks[currentBank] = null;
            sfxBanks = null;
            // release the soundpool for the standby bank
            soundPools[currentBank].release();
            soundPools = null;

            // bank 0 is built anew when double buffering is turned on again
            activeBank = 0;
            currentBank = 0;
            standbyBank = 1;
        }
    }

    // The name "reload" is not completely correct here, this function preps the sound groups for
    // sound data refresh.
    private void reload()
    {
        // make sure the sound groups and all tthe sfxs are cleanly released
        releaseAll();

        // creates the sound pools, sfxs and sound banks for the active sounds
        initPools();

        // set the active bank to 0 and make sure that no sound or soundpool is preferred above the others
        activeBank = 0;
        currentBank = 0;
        standbyBank = 1;

        // try to recover the sound effects
        for( int i = 0; i < sfxCount; ++i )
        {
            // if the group is active and this sound index is valid for the current group
            if( active && GLMediaPlayer.emitterFlags[i] == type && SoundInfo.internalGroups[i] == subType )
            {
                // preload the active sounds
                try {
                    sfxs[i].load();

                    // if double buffered, then preload the standby sounds
                    if( doubleBuffered )
                        sfxBanks[currentBank][i].load();

                } catch (Exception e ) {
                    // skip sounds that fail to load
                }

            }
        }

        // set the swap deadline to be 20s in the future
        swapDeadline = GLMediaPlayer.lastTickTime + 20*1000;
    }

    private void unloadSfx(int idx)
    {
        sfxs[idx].unload();

        if( doubleBuffered )
            sfxBanks[currentBank][idx].unload();
    }

    private void resumeSlot(int idx, int i)
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 0 )
        { // se existis algo tocando, faz o resume
            sfx.soundPool.resume( sfx.streamIds[i] );
        }
        else if(sfx.players != null)
            sfx.players[i].resume();

        sfx.state[i] = 8;
    }



    /**
     * Cancels and waits for any swap in progress, records which sounds were loaded, then releases
     * everything. reloadFlagged can bring those sounds back afterwards.
     */
    private void joinSwapThread()
    {
        // wait for the swap thread to complete (if it's running)
        if(swapThread != null && swapThread.isAlive())
        {
            // The flag is set before join so that the swap loop stops early.
            swapCancelled = true;
            try { swapThread.join(); } catch (Exception e) {}
            swapCancelled = false;
        }
        swapThread = null;

        try {
            for(int i = 0; i < sfxCount; i++)
            {
                if(GLMediaPlayer.emitterFlags[i] == type && SoundInfo.internalGroups[i] == subType)
                {
                    // remember which sounds of this group were loaded
                    wasLoaded[i] = sfxs[i].isLoaded();

                    // unload sounds in group
                    sfxs[i].unload();

                    // unload double buffer copies
                    if(doubleBuffered)
                        sfxBanks[currentBank][i].unload();

                    if(wasLoaded[i])
                    {
                    }
                } else wasLoaded[i] = false;
            }
        } catch (Exception e) {}

        // do not let any banks be prefered as active
        activeBank = 0;
        currentBank = 0;
        standbyBank = 1;

        // delete all the soundpools
        releaseAll();
    }

    private boolean isSfxLoaded( int idx )
    {
        return sfxs[idx].isLoaded();
    }

    private boolean isSlotPlaying( int idx, int i )
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 1 )
        {
            // platform dependent sound mode
            if( sfx.players == null || !sfx.players[i].isPlaying() )
                return false;
        }
        else 
        if( ( sfx.state[i] != 8 || ( sfx.loop[i] == 0 && GLMediaPlayer.lastTickTime - sfx.playTimes[i] >= sfx.duration[i] ) ) )
            return false;

        return true;
    }

    private int nextSlotOf( int idx )
    {
        return sfxs[idx].nextSlot();
    }

    /**
     * Loading stops as soon as recoveringAudio turns false, but all the flags are cleared
     * regardless.
     */
    private void reloadFlagged()
    {
        initPools();

        // try to recover the sound effects
        for( int i = 0; i < sfxCount && GLMediaPlayer.recoveringAudio; ++i )
            if( wasLoaded[i] )
            {
                // preload the active sounds
                sfxs[i].load();

                // if double buffered, then preload the standby sounds
                if( doubleBuffered )
                    sfxBanks[currentBank][i].load();
            }

        // reset all the wasLoaded flags
        for(int i = sfxCount - 1; i >= 0; --i)
            wasLoaded[i] = false;
    }

    private void stopAll()
    {
        // stop everything in the active bank
        for( int i = sfxCount - 1; i >= 0; --i )
            sfxs[i].stop();
    }

    private void stopSlot(int idx, int i)
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 0 )
        { // se existe alguma coisa tocando, faz o stop
            sfx.soundPool.stop( sfx.streamIds[i] );
        }
        else if( sfx.players != null )
            sfx.players[i].stop();

        sfx.state[i] = 16;
        sfx.loop[i] = 0;
        sfx.playTimes[i] = 0;
    }

    private void pauseSfx(int idx)
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 0 )
        { // se existe alguma coisa tocando, faz o pause
            sfx.soundPool.pause( sfx.streamIds[0] );
            sfx.state[0] = 32;
        }
        else if(sfx.players != null)
        {
            sfx.players[0].pause();
            sfx.state[0] = 32;
        }
    }

    private void stopSfx(int idx)
    {
        sfxs[idx].stop();
    }

    private void resetSfxBank( int idx )
    {
    }

    private boolean isSfxPlaying( int idx )
    {
        GLSfx sfx = sfxs[idx];

        if( sfx.mode == 1 )
        {
            if( sfx.players == null )
                return false;

            // platform dependent sound mode
            return sfx.players[0].isPlaying();
        }

        // soundpool sound mode
        if( sfx.state[0] != 8 || (sfx.loop[0] == 0 && GLMediaPlayer.lastTickTime - sfx.playTimes[0] >= sfx.duration[0]) )
            return false;

        return true;
    }

    /**
     * releaseAll runs before initPools so the group always starts from empty pools. The settings
     * assigned after it apply only to later rebuilds.
     */
    private GLSfxGroup( int soundCount, int streamCount )
    {
        sfxCount = soundCount;
        maxStreams = streamCount;
        wasLoaded = new boolean[sfxCount];
        loadedFlags = new boolean[sfxCount];
        releaseAll();
        initPools();
        doubleBuffered = false;
        active = false;
        stopAllOnPlay = false;
        soundMode = -1;
    }
}
