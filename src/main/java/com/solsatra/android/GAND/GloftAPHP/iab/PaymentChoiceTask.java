/*
 * Runs on the thread that PaymentClickListener starts and dispatches on the helper's serverInfo
 * billing type. "http" and "sms" pass InAppBilling.currentItemId, while "wap" takes no item.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

final class PaymentChoiceTask implements Runnable {

	final PaymentClickListener listener;


	PaymentChoiceTask( PaymentClickListener paymentclicklistener ) {
		listener = paymentclicklistener;
	}


	/**
	 * getBillingType must not return null; any other type, "cc" included, starts nothing.
	 */
	public final void run() {
		if ( listener.helper.serverInfo.getBillingType().equals( "http" ) ) {
			listener.helper.ProcessTransactionHTTP( InAppBilling.currentItemId );
		} else if ( listener.helper.serverInfo.getBillingType().equals( "sms" ) ) {
			listener.helper.ProcessTransactionSMS( InAppBilling.currentItemId );
		} else if ( listener.helper.serverInfo.getBillingType().equals( "wap" ) ) {
			listener.helper.ProcessTransactionWAP();
		}
	}
}
