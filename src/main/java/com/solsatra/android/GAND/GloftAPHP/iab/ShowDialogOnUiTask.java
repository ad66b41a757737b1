package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;

final class ShowDialogOnUiTask implements Runnable {

	final PostToUiTask task;

	String message ;


	ShowDialogOnUiTask( PostToUiTask posttouitask ) {
		task = posttouitask;
	}


	/**
	 * Shows a mode-1 dialog; cancelling it sends the standard cancel report, and creation errors
	 * are ignored.
	 */
	public final void run() {
		try {
			CustomizeDialog custDialog = new CustomizeDialog( SUtils.getContext(), 1 );
			custDialog.setOnCancelListener( new DialogCancelListener2( this ) );
			custDialog.show();
		} catch ( Exception _ex ) {}
	}
}
