package com.solsatra.android.GAND.GloftAPHP;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Builds the standby bank of a double buffered GLSfxGroup after swapSoundPools: the sounds and pool
 * that were active until the swap are released, a new pool and new sound objects take their place,
 * and the sounds flagged in loadedFlags are preloaded into it. The new bank becomes the one the
 * next swap makes active, and the one loadSfx and preloadSfx fill as the other bank.
 */
final class SwapSoundPoolTask implements Runnable
{
    private final GLSfxGroup group;  // the group whose banks are rebuilt
    private final GLSfxGroup owner;  // the group the new sound objects belong to

    SwapSoundPoolTask(GLSfxGroup group, GLSfxGroup owner)
    {
        this.group = group;
        this.owner = owner;
        // set here, on the caller's thread, so no second swap starts before this one ends
        group.swapPending = true;
    }

    public void run()
    {
        try
        {
            // The standby index holds the bank that was active before the swap; it is rebuilt in
            // place.
            int bank = group.standbyBank;

            // release the sounds and the pool that were active before the swap
            GLSfx[] old = group.sfxBanks[bank];
            if( old != null )
            {
                for( int i = old.length - 1; i >= 0; --i )
                    if( old[i] != null )
                        old[i].unload();
            }
            if( group.soundPools[bank] != null )
                group.soundPools[bank].release();

            // the new bank is put in place first, so a cancelled swap leaves it for releaseAll
            SoundPool pool = new SoundPool( group.maxStreams, AudioManager.STREAM_MUSIC, 0 );
            GLSfx[] sfxs = new GLSfx[group.sfxCount];
            group.soundPools[bank] = pool;
            group.sfxBanks[bank] = sfxs;

            // The cancel flag is checked before each sound, so a cancel stops the rebuild between
            // loads.
            for( int i = group.sfxCount - 1; i >= 0; --i )
            {
                // Returning here skips the index swap below; finally still clears swapPending.
                if( group.swapCancelled )
                    return;

                // The sounds belong to owner, which may differ from the group whose banks are
                // rebuilt.
                sfxs[i] = new GLSfx( i, owner, group.soundMode );
                sfxs[i].setSoundPool( pool );

                // preload what the now active bank has loaded
                if( group.loadedFlags[i] )
                    sfxs[i].preload();
            }

            // the active bank moves to the standby index, the new bank becomes the next active one
            group.standbyBank = group.activeBank;
            group.activeBank = bank;
            group.currentBank = bank;
        }
        finally
        {
            // Cleared in finally, so a cancel or an exception still lets the next swap start.
            group.swapPending = false;
        }
    }
}
