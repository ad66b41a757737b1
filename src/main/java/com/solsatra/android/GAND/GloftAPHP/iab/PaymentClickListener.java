/*
 * A click starts a new thread running PaymentChoiceTask, so the chosen transaction never runs on
 * the thread that delivers the click.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class PaymentClickListener implements DialogInterface.OnClickListener {

	final GLOFTHelper helper;


	PaymentClickListener( GLOFTHelper glofthelper ) {
		helper = glofthelper;
	}


	public final void onClick( DialogInterface dialoginterface, int i ) {
		new Thread( new PaymentChoiceTask( this ) ).start();
	}
}
