/*
 * Reports a cancel like the other cancel listeners, but takes the item id captured when the
 * listener was built rather than GLOFTHelper.GetItemId. The reported id therefore stays fixed even
 * if the current item changes later.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

final class ItemCancelListener implements DialogInterface.OnCancelListener {

	final GLOFTHelper helper;

	final String itemId ;


	ItemCancelListener( GLOFTHelper glofthelper, String itemId) {
		helper = glofthelper;
		this.itemId = itemId;
	}


	public final void onCancel( DialogInterface dialoginterface ) {
		Bundle bundle = new Bundle();
		bundle.putInt( InAppBilling.getString( 0, 33 ), 2 );
		bundle.putByteArray( InAppBilling.getString( 0, 37 ), itemId != null ? itemId.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 38 ), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 41 ), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null );
		bundle.putByteArray( InAppBilling.getString( 0, 39 ), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null );
		bundle.putInt( InAppBilling.getString( 0, 35 ), 1 );
		// This entry is 3 here, the only cancel listener with that value; the others use 1 or 0.
		bundle.putInt( InAppBilling.getString( 0, 34 ), 3 );
		// Failures are caught and ignored.
		try {
			Class class1 = Class.forName( InAppBilling.getString( 5, 79 ) );
			Method method = class1.getMethod( InAppBilling.getString( 0, 88 ), new Class[] { android.os.Bundle.class } );
			method.invoke( null, new Object[] { bundle } );
		} catch ( Exception _ex ) {}
	}
}
