/*
 * Turns the cancellation of the dialog that ShowDialogTask shows into a result report. A Bundle is
 * filled from GLOFTHelper and InAppBilling static state and passed by reflection to a static
 * method that takes one Bundle. Both the class name and the method name are looked up through
 * InAppBilling.getString.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

final class BundleCancelListener implements android.content.DialogInterface.OnCancelListener {

	final ShowDialogTask dtask;


	BundleCancelListener( ShowDialogTask task ) {
		dtask = task;
	}


	public final void onCancel( DialogInterface dialoginterface ) {
		// Each byte-array entry is null when its source string is null, so the receiver gets
		// missing values rather than empty arrays.
		Bundle bundle = new Bundle();
		bundle.putInt( InAppBilling.getString( 0, 33 ), 2 );
		bundle.putByteArray( InAppBilling.getString( 0, 37 ), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 38 ), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 41 ), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 39 ), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null );
		bundle.putInt( InAppBilling.getString( 0, 35 ), 1 );
		bundle.putInt( InAppBilling.getString( 0, 34 ), 1 );
		try {
			Class class1 = Class.forName( InAppBilling.getString( 5, 79 ) );
			Method method = class1.getMethod( InAppBilling.getString( 0, 88 ), new Class[] { android.os.Bundle.class } );
			method.invoke( null, new Object[] { bundle } );
			return;
		} catch ( Exception _ex ) {}
	}
}
