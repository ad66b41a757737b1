package com.solsatra.android.GAND.GloftAPHP.iab;

final class ConfirmPaymentTask implements Runnable {

	final ConfirmClickListener listener;


	ConfirmPaymentTask( ConfirmClickListener confirmclicklistener ) {
		listener = confirmclicklistener;
	}


	/**
	 * Dispatches on serverInfo's billing type, which must be non-null. Boku has no branch here,
	 * so an unknown type does nothing.
	 */
	public final void run() {
		if ( listener.helper.serverInfo.getBillingType().equals( "http" ) ) {
			listener.helper.ProcessTransactionHTTP( InAppBilling.currentItemId );
		} else if ( listener.helper.serverInfo.getBillingType().equals( "wap" ) ) {
			listener.helper.ProcessTransactionWAP();
		} else if ( listener.helper.serverInfo.getBillingType().equals( "sms" ) ) {
			listener.helper.ProcessTransactionSMS( InAppBilling.currentItemId );
		} else if ( listener.helper.serverInfo.getBillingType().equals( "cc" ) ) {
			listener.helper.ProcessTransactionCC();
		}
	}
}
