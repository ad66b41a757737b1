/*
 * Attached by ShowDialogOnUiTask to its dialog. When that dialog is cancelled, a Bundle of the
 * current item id, GLOFTHelper.transactionId, InAppBilling's result extra and payload, and fixed
 * integer entries is handed to a static method found by reflection.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

final class OtherPaymentCancelListener implements DialogInterface.OnCancelListener {

	final ShowDialogOnUiTask task;


	OtherPaymentCancelListener( ShowDialogOnUiTask task ) {
		this.task = task;
	}


	public final void onCancel( DialogInterface dialoginterface ) {
		// Null source strings give null byte arrays rather than empty ones.
		Bundle bundle = new Bundle();
		bundle.putInt( InAppBilling.getString( 0, 33 ), 2 );
		bundle.putByteArray( InAppBilling.getString( 0, 37 ), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 38 ), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 41 ), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 39 ), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null );
		bundle.putInt( InAppBilling.getString( 0, 35 ), 1 );
		bundle.putInt( InAppBilling.getString( 0, 34 ), 1 );
		// Errors from reflection are swallowed, so cancelling never fails visibly.
		try {
			Class class1 = Class.forName( InAppBilling.getString( 5, 79 ) );
			Method method = class1.getMethod( InAppBilling.getString( 0, 88 ), new Class[] { android.os.Bundle.class } );
			method.invoke( null, new Object[] { bundle } );
		} catch ( Exception _ex ) {}
	}
}
