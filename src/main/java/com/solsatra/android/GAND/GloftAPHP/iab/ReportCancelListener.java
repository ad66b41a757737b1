/*
 * On cancel, reports the purchase state through reflection. The Bundle carries the current item
 * id, GLOFTHelper.transactionId, and InAppBilling.resultExtra and resultPayload as bytes, plus
 * fixed integer entries. It goes to a static method named by InAppBilling.getString.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

final class ReportCancelListener implements DialogInterface.OnCancelListener {

	final GLOFTHelper helper;


	ReportCancelListener( GLOFTHelper glofthelper ) {
		helper = glofthelper;
	}


	public final void onCancel( DialogInterface dialoginterface ) {
		// A null source string leaves its byte-array entry null.
		Bundle bundle = new Bundle();
		bundle.putInt( InAppBilling.getString( 0, 33 ), 2 );
		bundle.putByteArray( InAppBilling.getString( 0, 37 ), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 38 ), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 41 ), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 39 ), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null );
		bundle.putInt( InAppBilling.getString( 0, 35 ), 1 );
		bundle.putInt( InAppBilling.getString( 0, 34 ), 1 );
		// The report is best effort: any exception thrown while finding or calling the target is
		// caught and ignored.
		try {
			Class class1 = Class.forName( InAppBilling.getString( 5, 79 ) );
			Method method = class1.getMethod( InAppBilling.getString( 0, 88 ), new Class[] { android.os.Bundle.class } );
			method.invoke( null, new Object[] { bundle } );
		} catch ( Exception _ex ) {}
	}
}
