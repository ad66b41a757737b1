/*
 * Dialog click listener that, on any button, starts a new thread which starts the purchase
 * according to the server's billing type.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class PaymentMethodClickListener
	implements DialogInterface.OnClickListener
{
	final GLOFTHelper helper;

	PaymentMethodClickListener(GLOFTHelper helper)
	{
		this.helper = helper;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		new Thread(new PaymentMethodDispatchTask(this)).start();
	}
}
