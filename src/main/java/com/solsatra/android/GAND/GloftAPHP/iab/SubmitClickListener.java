/*
 * Unlike the other click listeners, a click here starts no transaction. It reports at once by
 * putting the current item id, GLOFTHelper.transactionId, InAppBilling's result extra and payload,
 * and fixed integers into a Bundle and invoking a reflectively found static method.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

final class SubmitClickListener implements DialogInterface.OnClickListener {

	final GLOFTHelper helper ;


	SubmitClickListener( GLOFTHelper glofthelper ) {
		helper = glofthelper;
	}


	public final void onClick( DialogInterface dialoginterface, int i ) {
		// The Bundle has the same contents as the one PaymentCancelListener sends, so the receiver
		// gets identical data for this click and that cancel.
		Bundle bundle = new Bundle();
		bundle.putInt( InAppBilling.getString( 0, 33 ), 2 );
		bundle.putByteArray( InAppBilling.getString( 0, 37 ), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 38 ), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 41 ), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 39 ), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null );
		bundle.putInt( InAppBilling.getString( 0, 35 ), 1 );
		bundle.putInt( InAppBilling.getString( 0, 34 ), 1 );
		// Exceptions are caught and ignored.
		try {
			Class class1 = Class.forName( InAppBilling.getString(  5, 79 ) );
			Method method = class1.getMethod( InAppBilling.getString( 0, 88 ), new Class[] { android.os.Bundle.class } );
			method.invoke( null, new Object[] { bundle } );
		} catch ( Exception _ex ) {}
	}
}
