/*
 * Click handler for the purchase-pending dialog. It builds a result Bundle from the owner task's
 * item id and the shared transaction, extra and payload values, then sends it to a static method
 * found by reflection.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

final class PurchasePendingClickListener
	implements DialogInterface.OnClickListener
{
	final DialogTask owner;

	PurchasePendingClickListener(DialogTask owner)
	{
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(InAppBilling.getString(0, 33), 2);
		// Reads the item id from the owning DialogTask; null becomes a null byte array.
		bundle.putByteArray(InAppBilling.getString(0, 37), owner.itemId != null ? owner.itemId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 38), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 41), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 39), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		bundle.putInt(InAppBilling.getString(0, 35), 1);
		// Sends 3 under key 34, a value no other listener here uses.
		bundle.putInt(InAppBilling.getString(0, 34), 3);
		// Any exception in the reflective call is caught and ignored, so the click returns
		// normally.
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
