package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Cancel report for the CustomizeDialog. The last int field is 1, as in the other cancel
 * listeners.
 */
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
		Bundle localBundle = new Bundle();
		String str = InAppBilling.getString(0, 33);
		localBundle.putInt(str, 2);
		str = InAppBilling.getString(0, 37);
		localBundle.putByteArray(str, InAppBilling.currentItemId != null ? InAppBilling.currentItemId.getBytes() : null);
		str = InAppBilling.getString(0, 38);
		// This field receives currentItemId, the same bytes as the item field, not
		// GLOFTHelper.transactionId.
		localBundle.putByteArray(str, InAppBilling.currentItemId != null ? InAppBilling.currentItemId.getBytes() : null);
		str = InAppBilling.getString(0, 41);
		localBundle.putByteArray(str, InAppBilling.resultExtra != null ? InAppBilling.resultExtra.getBytes() : null);
		str = InAppBilling.getString(0, 39);
		localBundle.putByteArray(str, InAppBilling.resultPayload != null ? InAppBilling.resultPayload.getBytes() : null);
		str = InAppBilling.getString(0, 35);
		localBundle.putInt(str, 1);
		str = InAppBilling.getString(0, 34);
		localBundle.putInt(str, 1);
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
