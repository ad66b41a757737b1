/*
 * When the customize dialog is cancelled, packs the current billing state into a Bundle and hands
 * it to a static method found by reflection. Ids and strings are stored as byte arrays.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

final class CustomizeDialogCancelListener
	implements DialogInterface.OnCancelListener
{
	final CustomizeDialogTask owner;

	CustomizeDialogCancelListener(CustomizeDialogTask owner)
	{
		this.owner = owner;
	}

	public final void onCancel(DialogInterface dialog)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(InAppBilling.getString(0, 33), 2);
		// The entries under keys 37 and 38 both take InAppBilling.currentItemId. A null field is
		// stored as a null array rather than causing getBytes to throw.
		bundle.putByteArray(InAppBilling.getString(0, 37), InAppBilling.currentItemId != null ? InAppBilling.currentItemId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 38), InAppBilling.currentItemId != null ? InAppBilling.currentItemId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 41), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 39), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		bundle.putInt(InAppBilling.getString(0, 35), 1);
		// This listener sends 1 under key 34. The purchase click listeners send 0, 1, 2 or 3 under
		// the same key, depending on the button.
		bundle.putInt(InAppBilling.getString(0, 34), 1);
		// Failures in class lookup, method lookup or the call itself are caught and ignored, so
		// cancelling returns normally.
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
