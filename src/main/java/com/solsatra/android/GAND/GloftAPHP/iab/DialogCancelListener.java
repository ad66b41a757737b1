/*
 * When a helper dialog is cancelled, builds a result Bundle from the helper's item id, its
 * transaction id and InAppBilling's extra and payload. It hands that Bundle to a static method
 * found by reflection.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

final class DialogCancelListener
	implements DialogInterface.OnCancelListener
{
	final GLOFTHelper helper;

	DialogCancelListener(GLOFTHelper helper)
	{
		this.helper = helper;
	}

	public final void onCancel(DialogInterface dialog)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(InAppBilling.getString(0, 33), 2);
		// GetItemId is called twice, once for the null check and once for the bytes. Null values
		// are stored as null arrays.
		bundle.putByteArray(InAppBilling.getString(0, 37), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 38), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 41), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 39), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		// Key 34 carries 1 here, the same value PurchaseOkClickListener sends.
		bundle.putInt(InAppBilling.getString(0, 35), 1);
		bundle.putInt(InAppBilling.getString(0, 34), 1);
		// Exceptions from the reflective lookup or call are swallowed, so the cancel callback
		// never fails.
		try
		{
			// Hands the result bundle to a static method resolved by reflection
			Class.forName(InAppBilling.getString(5, 79))
					.getMethod(InAppBilling.getString(0, 88), Bundle.class)
					.invoke(null, new Object[] { bundle });
		}
		catch (Exception localException)
		{
		}
	}
}
