/*
 * Click handler that reports a result Bundle built from the owning DialogTask's item id and the
 * shared billing state. It sends the Bundle through a static method found by reflection.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

final class PurchaseAbortClickListener
	implements DialogInterface.OnClickListener
{
	final DialogTask owner;

	PurchaseAbortClickListener(DialogTask owner)
	{
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(InAppBilling.getString(0, 33), 2);
		// Uses the owner task's itemId rather than GLOFTHelper.GetItemId. A null value becomes a
		// null byte array.
		bundle.putByteArray(InAppBilling.getString(0, 37), owner.itemId != null ? owner.itemId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 38), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 41), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 39), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		bundle.putInt(InAppBilling.getString(0, 35), 1);
		// Sends 0 under key 34, the same value as PurchaseCancelClickListener. DialogTask wires
		// this listener to the success-pending dialog.
		bundle.putInt(InAppBilling.getString(0, 34), 0);
		// Reflection or invocation failures are caught and dropped, so the click always returns.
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
