/*
 * Runs on its own thread and starts a transaction for the billing type given by the helper's
 * server info. The http and sms paths pass InAppBilling.currentItemId; the wap path takes no
 * argument.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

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
		// Any type other than these three exact strings starts no transaction.
		if (this.owner.helper.serverInfo.getBillingType().equals("http"))
		{
			this.owner.helper.ProcessTransactionHTTP(InAppBilling.currentItemId);
		}
		else
		{
			if (owner.helper.serverInfo.getBillingType().equals("wap"))
			{
				this.owner.helper.ProcessTransactionWAP();
			}
			else
			{
				if (owner.helper.serverInfo.getBillingType().equals("sms"))
				{
					this.owner.helper.ProcessTransactionSMS(InAppBilling.currentItemId);
				}
			}
		}
	}
}
