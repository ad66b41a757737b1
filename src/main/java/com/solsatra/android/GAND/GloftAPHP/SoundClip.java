package com.solsatra.android.GAND.GloftAPHP;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;

// -- implements a simple pool of MediaPlayers for a sound clip
final class SoundClip
{
	// -- members
	private ArrayList<PooledPlayer> players = null;
	/**
	 * Set once in the constructor and never replaced, so it stays non-null even after release()
	 * clears the list.
	 */
	private final PlayerPool pool;
	
	// -- ctor
	public SoundClip(Context c, int resid, int prerolledClips)
	{
		// Always four players per clip; the prerolledClips argument does not change this count.
		final int kMaxClips = 4;
		players = new ArrayList<PooledPlayer>();
		pool = new PlayerPool();
		for (int i = 0; i < kMaxClips; ++i)
		{
			final MediaPlayer player = MediaPlayer.create(c, resid);
			// add to the list
			players.add(pool.addPlayer(player));
		}
	}
	
	// -- public interface
	public final void stopAll()
	{
		// -- no players, return immediately
		if (players == null)
			return;
		
		// -- loop and stop all the players
		for (int i = 0, len = players.size(); i < len; ++i)
		{
			final PooledPlayer pplayer = players.get(i);
			final MediaPlayer player = pplayer.player;
			player.stop();
			pplayer.prepare();
		}
	}
	
	public final void play(float volume)
	{
		// -- can't play an empty clip
		if (players == null)
			return;
		
		// -- choose an available player
		final MediaPlayer av = pool.acquire().player;
		av.setVolume(volume, volume);
		av.start();
	}
	
	public final void release()
	{
		// -- can't free an empty clip
		if (players == null)
			return;
		
		// Must run before players is set to null, because stopAll() returns early on a null list
		// and would stop nothing.
		stopAll();
		pool.releaseAll();
		players.clear();
		// A null list marks the clip as released; after this, stopAll(), play() and release() all
		// return at once.
		players = null;
		System.gc();
	}
}
