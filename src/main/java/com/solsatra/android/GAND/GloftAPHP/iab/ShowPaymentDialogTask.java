/*
 * Shows a payment CustomizeDialog whose second constructor argument is 0 when
 * LManager.GetUserPaymentType returns anything but -1, and 2 otherwise.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;
import com.solsatra.android.GAND.GloftAPHP.billing.common.LManager;

final class ShowPaymentDialogTask implements Runnable {

	String message ;

	final GLOFTHelper helper;


	ShowPaymentDialogTask( GLOFTHelper glofthelper ) {
		helper = glofthelper;
	}


	public final void run() {
		try {
			SUtils.getLManager();
			CustomizeDialog custDialog = null;
			if ( LManager.GetUserPaymentType() != -1 ) {
				custDialog = new CustomizeDialog( SUtils.getContext(), 0 );
			} else {
				custDialog = new CustomizeDialog( SUtils.getContext(), 2 );
			}
			// A cancel is reported through PaymentCancelListener, and any exception while building
			// or showing the dialog is swallowed.
			custDialog.setOnCancelListener( new PaymentCancelListener( this ));
			custDialog.show();
		} catch ( Exception _ex ) {}
	}
}
