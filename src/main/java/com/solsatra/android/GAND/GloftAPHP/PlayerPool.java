package com.solsatra.android.GAND.GloftAPHP;

import android.media.MediaPlayer;

import java.util.ArrayList;

/**
 * The MediaPlayers of a SoundClip: acquire() hands out one that is not playing, or the least
 * recently used one when all are busy.
 */
final class PlayerPool
{
	private final ArrayList<PooledPlayer> players = new ArrayList<PooledPlayer>();
	// counts the turns, so the player handed out longest ago has the smallest lastUsed
	private long turn;

	PlayerPool()
	{
	}

	final PooledPlayer addPlayer(MediaPlayer player)
	{
		final PooledPlayer p = new PooledPlayer(player);
		players.add(p);
		return p;
	}

	/**
	 * Needs at least one player added; the result is never a player taken out of the pool.
	 */
	final PooledPlayer acquire()
	{
		PooledPlayer oldest = null;
		// A player that is not playing is taken at once; otherwise the loop keeps the busy one
		// with the smallest lastUsed.
		for (int i = 0, len = players.size(); i < len; ++i)
		{
			final PooledPlayer p = players.get(i);
			if (!p.player.isPlaying())
			{
				oldest = p;
				break;
			}
			if (oldest == null || p.lastUsed < oldest.lastUsed)
				oldest = p;
		}

		// a busy player starts its sound again from the beginning
		if (oldest.player.isPlaying())
			oldest.player.seekTo(0);
		// Each handout gets a new turn number, so this player becomes the newest and is picked
		// last when all are busy.
		oldest.lastUsed = ++turn;
		return oldest;
	}

	final void releaseAll()
	{
		for (int i = 0, len = players.size(); i < len; ++i)
			players.get(i).player.release();
		// The released players are dropped, so addPlayer has to run before the next acquire.
		players.clear();
	}
}
