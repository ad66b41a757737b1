package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Retry button on the purchase failure dialog; same bundle as the OK listener, but the last int
 * field is 2.
 */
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
		Bundle localBundle = new Bundle();
		String str = InAppBilling.getString(0, 33);
		localBundle.putInt(str, 2);
		str = InAppBilling.getString(0, 37);
		localBundle.putByteArray(
				str,
				GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId()
						.getBytes() : null);
		str = InAppBilling.getString(0, 38);
		localBundle.putByteArray(str,
				GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes() : null);
		str = InAppBilling.getString(0, 41);
		localBundle.putByteArray(str,
				InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		str = InAppBilling.getString(0, 39);
		localBundle.putByteArray(str, InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes()
				: null);
		str = InAppBilling.getString(0, 35);
		localBundle.putInt(str,1);
		str = InAppBilling.getString(0, 34);
		// This value, 2, is the only field that tells a retry apart from an OK or a cancel.
		localBundle.putInt(str, 2);
		try
		{
			// Hands the result bundle to a static method resolved by reflection
			str = InAppBilling.getString(5, 79);
			Class localClass = Class
					.forName(str);
			str = InAppBilling.getString(0, 88);
			Method localMethod = localClass
					.getMethod(str, Bundle.class);
			localMethod.invoke(
					null,
					new Object[] { localBundle });
		}
		catch (Exception localException)
		{
		}
	}
}
