package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * OK button on the network error and confirmation dialogs; it reports a result bundle whose last
 * int field is 1.
 */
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
		// The keys come from InAppBilling.getString, so key names are defined in one place. A null
		// item, transaction, metadata or details string is stored as a null byte array, not an
		// empty one.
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
		localBundle.putInt(str, 1);
		// If the class or the method cannot be found, or the call throws, the exception is
		// swallowed and the click reports nothing.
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
