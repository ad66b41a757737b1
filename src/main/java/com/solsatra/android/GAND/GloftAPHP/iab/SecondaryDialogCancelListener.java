/*
 * When a dialog is cancelled, gathers the helper's item and transaction ids and InAppBilling's
 * extra and payload into a Bundle. It delivers the Bundle to a static method found by reflection.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

final class SecondaryDialogCancelListener
	implements DialogInterface.OnCancelListener
{
	final GLOFTHelper helper;

	SecondaryDialogCancelListener(GLOFTHelper helper)
	{
		this.helper = helper;
	}

	public final void onCancel(DialogInterface dialog)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(InAppBilling.getString(0, 33), 2);
		// GetItemId is read twice. A null id or field becomes a null byte array rather than an
		// exception.
		bundle.putByteArray(InAppBilling.getString(0, 37), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 38), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 41), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 39), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		bundle.putInt(InAppBilling.getString(0, 35), 1);
		// Sends 1 under key 34, matching DialogCancelListener and PurchaseOkClickListener.
		bundle.putInt(InAppBilling.getString(0, 34), 1);
		// Lookup or invocation failures are caught and dropped, so the cancel callback completes
		// either way.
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
