/*
 * Cancel listener that ShowPaymentDialogTask attaches to its payment dialog. On cancel it sends
 * the item id, GLOFTHelper.transactionId, InAppBilling's result extra and payload, and fixed
 * integers in a Bundle to a reflectively found static method.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

final class PaymentCancelListener implements DialogInterface.OnCancelListener {

	final ShowPaymentDialogTask task;


	PaymentCancelListener( ShowPaymentDialogTask task ) {
		this.task = task;
	}


	public final void onCancel( DialogInterface dialoginterface ) {
		// Byte-array entries are null whenever the string they come from is null.
		Bundle bundle = new Bundle();
		bundle.putInt( InAppBilling.getString( 0, 33 ), 2 );
		bundle.putByteArray( InAppBilling.getString( 0, 37 ), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 38 ), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 41 ), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 39 ), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null );
		bundle.putInt( InAppBilling.getString( 0, 35 ), 1 );
		bundle.putInt( InAppBilling.getString( 0, 34 ), 1 );
		// Any exception from the class lookup, the method lookup or the invocation is caught and
		// dropped.
		try {
			Class class1 = Class.forName( InAppBilling.getString( 5, 79 ) );
			Method method = class1.getMethod( InAppBilling.getString( 0, 88 ), new Class[] { android.os.Bundle.class } );
			method.invoke( null, new Object[] { bundle } );
		} catch ( Exception _ex ) {}
	}
}
