/*
 * Runs on the UI thread through PostToUiTask and shows a CustomizeDialog constructed with 1, whose
 * cancel is reported by OtherPaymentCancelListener. Any exception while building or showing the
 * dialog is swallowed.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;

final class ShowDialogOnUiTask implements Runnable {

	final PostToUiTask task;

	String message ;


	ShowDialogOnUiTask( PostToUiTask task ) {
		this.task = task;
	}


	public final void run() {
		try {
			CustomizeDialog custDialog = new CustomizeDialog( SUtils.getContext(), 1 );
			custDialog.setOnCancelListener( new OtherPaymentCancelListener( this ) );
			custDialog.show();
		} catch ( Exception _ex ) {}
	}
}
