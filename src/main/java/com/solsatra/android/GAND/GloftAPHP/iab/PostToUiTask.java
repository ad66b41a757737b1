/*
 * Runs on the thread that OtherPaymentClickListener starts and posts ShowDialogOnUiTask to the
 * activity's UI thread, because dialogs must be shown there.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLGame;

final class PostToUiTask implements Runnable {

	final OtherPaymentClickListener listener;


	PostToUiTask( OtherPaymentClickListener listener ) {
		this.listener = listener;
	}


	public final void run() {
		GLGame.getActivityContext().runOnUiThread( new ShowDialogOnUiTask( this ) );
	}
}
