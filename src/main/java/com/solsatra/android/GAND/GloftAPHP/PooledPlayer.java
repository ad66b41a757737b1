package com.solsatra.android.GAND.GloftAPHP;

import android.media.MediaPlayer;

/**
 * One MediaPlayer of a PlayerPool, with the turn at which the pool last handed it out.
 */
final class PooledPlayer
{
	final MediaPlayer player;
	long lastUsed;

	PooledPlayer(MediaPlayer player)
	{
		this.player = player;
	}

	/**
	 * Makes a stopped player ready to start again from the beginning.
	 */
	final void prepare()
	{
		try
		{
			// After MediaPlayer.stop the player has to be prepared again before it can start; a
			// failure is only logged.
			player.prepare();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
