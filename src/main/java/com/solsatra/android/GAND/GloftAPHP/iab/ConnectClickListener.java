/*
 * Dialog click listener that, on any button, starts a new thread running a ConnectEmptyTask built
 * around this listener.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class ConnectClickListener
implements DialogInterface.OnClickListener
{
	final GLOFTHelper helper;

	ConnectClickListener(GLOFTHelper helper)
	{
		this.helper = helper;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		new Thread(new ConnectEmptyTask(this)).start();
	}
}
