/*
 * Click handler that builds a result Bundle from the helper's item and transaction ids and the
 * shared extra and payload. It hands the Bundle to a static method found by reflection.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

final class PurchaseOkClickListener
	implements DialogInterface.OnClickListener
{	
	final DialogTask owner;

	PurchaseOkClickListener(DialogTask owner)
	{
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(InAppBilling.getString(0, 33), 2);
		// Item id comes from GLOFTHelper.GetItemId, not from the owner task. Null values become
		// null arrays.
		bundle.putByteArray(InAppBilling.getString(0, 37), GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId().getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 38), GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 41), InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		bundle.putByteArray(InAppBilling.getString(0, 39), InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		bundle.putInt(InAppBilling.getString(0, 35), 1);
		// Sends 1 under key 34. DialogTask uses this listener for the network error and both
		// confirmation dialogs.
		bundle.putInt(InAppBilling.getString(0, 34), 1);
		// Reflection and invocation errors are swallowed, leaving no trace of a failed hand-off.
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
