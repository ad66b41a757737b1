package com.solsatra.android.GAND.GloftAPHP.iab;

final class CreditCardPaymentTask implements Runnable {

	final CustomizeDialog dialog;


	CreditCardPaymentTask( CustomizeDialog dialog ) {
		this.dialog = dialog;
	}


	/**
	 * Starts the credit-card transaction unconditionally, without checking that the profile offers
	 * "cc".
	 */
	public final void run() {
		GLOFTHelper.GetInstance().ProcessTransactionCC();
	}
}
