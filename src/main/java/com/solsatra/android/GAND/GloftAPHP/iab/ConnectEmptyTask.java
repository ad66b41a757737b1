/*
 * Runnable that keeps a reference to the listener that created it.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

final class ConnectEmptyTask
	implements Runnable
{
	final ConnectClickListener owner;

	ConnectEmptyTask(ConnectClickListener owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
	}
}
