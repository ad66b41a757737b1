/*
 * On a confirming click, starts a new thread running ConfirmPaymentTask, which reads helper
 * through this listener and picks a transaction by billing type.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

	final GLOFTHelper helper;


	ConfirmClickListener( GLOFTHelper glofthelper ) {
		helper = glofthelper;
	}


	public final void onClick( DialogInterface dialoginterface, int i ) {
		new Thread( new ConfirmPaymentTask( this ) ).start();
	}
}
