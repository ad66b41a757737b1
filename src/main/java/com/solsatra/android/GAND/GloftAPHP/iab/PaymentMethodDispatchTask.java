package com.solsatra.android.GAND.GloftAPHP.iab;

/**
 * Picks the billing path from the server's billing type: http, wap or sms.
 */
final class PaymentMethodDispatchTask
	implements Runnable
{
	final PaymentMethodClickListener owner;

	PaymentMethodDispatchTask(PaymentMethodClickListener owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		// getBillingType() must not return null, or equals throws on this background thread. Any
		// other value does nothing.
		if (this.owner.helper.serverInfo.getBillingType().equals("http"))
		{
			GLOFTHelper localGLOFTHelper = this.owner.helper;
			String str = InAppBilling.currentItemId;
			localGLOFTHelper.ProcessTransactionHTTP(str);
		}
		else
		{
			if (owner.helper.serverInfo.getBillingType().equals("wap"))
			{
				GLOFTHelper localGLOFTHelper = this.owner.helper;
				// The id read here is never passed on, since ProcessTransactionWAP takes no argument.
				String str = InAppBilling.currentItemId;
				localGLOFTHelper.ProcessTransactionWAP();
			}
			else
			{
				if (owner.helper.serverInfo.getBillingType().equals("sms"))
				{
					GLOFTHelper localGLOFTHelper = this.owner.helper;
					String str = InAppBilling.currentItemId;
					localGLOFTHelper.ProcessTransactionSMS(str);
				}
			}
		}
	}
}
