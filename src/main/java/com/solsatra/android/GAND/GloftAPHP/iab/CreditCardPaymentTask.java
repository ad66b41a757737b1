package com.solsatra.android.GAND.GloftAPHP.iab;

final class CreditCardPaymentTask implements Runnable {

	final CustomizeDialog dialog;


	CreditCardPaymentTask( CustomizeDialog app ) {
		dialog = app;
	}


	/**
	 * Starts the credit-card transaction unconditionally; the result of the "cc" check is not used
	 * to gate it.
	 */
	public final void run() {
		GLOFTHelper.getServerInfo().hasBillingType( "cc" );
		GLOFTHelper helper = GLOFTHelper.GetInstance();
		GLOFTHelper.GetItemId();
		helper.ProcessTransactionCC();
	}
}
