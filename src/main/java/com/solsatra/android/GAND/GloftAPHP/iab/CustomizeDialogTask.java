/*
 * Runnable that builds a CustomizeDialog on the SUtils context and shows it. Its cancel listener
 * reports the cancellation. Any exception during creation or display is swallowed, so a failure
 * here shows nothing.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;

final class CustomizeDialogTask
	implements Runnable
{
	final InAppBillingActivity activity;

	String text;

	CustomizeDialogTask(InAppBillingActivity activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		try
		{
			CustomizeDialog localCustomizeDialog = new CustomizeDialog(
					SUtils.getContext(), 1);
			// The listener must be set before show so that a cancel right away is still reported.
			localCustomizeDialog
					.setOnCancelListener(new CustomizeDialogCancelListener(
							this));
			localCustomizeDialog.show();
		}
		catch (Exception localException)
		{
		}
	}
}
