/*
 * Builds and shows a CustomizeDialog constructed with 1 and reports its cancel through
 * BundleCancelListener. Exceptions during construction or show are swallowed, so run never throws.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;

final class ShowDialogTask implements Runnable {

	final CustomizeDialog dialog;

	String message ;


	ShowDialogTask( CustomizeDialog dialog ) {
		this.dialog = dialog;
	}


	public final void run() {
		try {
			CustomizeDialog custDialog = new CustomizeDialog( SUtils.getContext(), 1 );
			custDialog.setOnCancelListener( new BundleCancelListener( this ) );
			custDialog.show();
		} catch ( Exception _ex ) {}
	}
}
