/*
 * Click handler for the failure dialog. It puts the helper's item and transaction ids and the
 * shared extra and payload into a Bundle, then passes it to a static method found by reflection.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

final class PurchaseRetryClickListener
	implements DialogInterface.OnClickListener
{
	final DialogTask owner;

	PurchaseRetryClickListener(DialogTask owner)
	{
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(InAppBilling.getString(0, 33), 2);
		// GetItemId is called twice; null yields a null byte array.
		bundle.putByteArray(InAppBilling.getString(0, 37), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 38), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 41), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 39), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		bundle.putInt(InAppBilling.getString(0, 35), 1);
		// Sends 2 under key 34, a value only this listener uses.
		bundle.putInt(InAppBilling.getString(0, 34), 2);
		// Failures in looking up or invoking the method are swallowed, so the click handler does
		// not throw.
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
