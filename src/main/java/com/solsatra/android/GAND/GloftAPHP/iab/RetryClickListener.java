/*
 * Dialog click listener that, on any button, starts a new thread running a RetryEmptyTask built
 * around this listener.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class RetryClickListener
	implements DialogInterface.OnClickListener
{
	final GLOFTHelper helper;

	RetryClickListener(GLOFTHelper helper)
	{
		this.helper = helper;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		new Thread(new RetryEmptyTask(this)).start();
	}
}
