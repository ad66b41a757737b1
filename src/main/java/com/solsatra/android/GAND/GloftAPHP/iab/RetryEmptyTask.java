/*
 * Runnable that keeps a reference to the listener that created it.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

final class RetryEmptyTask
	implements Runnable
{
	final RetryClickListener owner;

	RetryEmptyTask(RetryClickListener owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
	}
}
