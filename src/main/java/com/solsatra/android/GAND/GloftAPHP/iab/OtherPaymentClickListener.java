/*
 * A click starts a new thread running PostToUiTask, which posts ShowDialogOnUiTask to the UI
 * thread to show another dialog.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class OtherPaymentClickListener implements DialogInterface.OnClickListener {

	final GLOFTHelper helper;


	OtherPaymentClickListener( GLOFTHelper helper ) {
		this.helper = helper;
	}


	public final void onClick( DialogInterface dialoginterface, int i ) {
		new Thread( new PostToUiTask( this ) ).start();
	}
}
