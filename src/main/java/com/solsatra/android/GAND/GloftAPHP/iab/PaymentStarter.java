/*
 * Starts one transaction for GLOFTHelper's current item. It picks the first billing type the
 * server profile offers, checking "http", then "wap", then "sms", then the type in the last
 * branch.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;

final class PaymentStarter implements Runnable {

	final CustomizeDialog dialog;


	PaymentStarter( CustomizeDialog dialog ) {
		this.dialog = dialog;
	}


	public final void run() {
		// The "http" check reads the server info through XPlayer.getDevice(), while the later
		// checks use GLOFTHelper.getServerInfo().
		GLOFTHelper.GetXPlayer();
		if ( XPlayer.getDevice().getServerInfo().hasBillingType( "http" ) ) {
			GLOFTHelper.GetInstance().ProcessTransactionHTTP( GLOFTHelper.GetItemId() );
		} else if ( GLOFTHelper.getServerInfo().hasBillingType( "wap" ) ) {
			GLOFTHelper.GetInstance().ProcessTransactionWAP();
		} else if ( GLOFTHelper.getServerInfo().hasBillingType( "sms" ) ) {
			GLOFTHelper.GetInstance().ProcessTransactionSMS( GLOFTHelper.GetItemId() );
		} else if ( GLOFTHelper.getServerInfo().hasBillingType( "boku" ) ) {
			GLOFTHelper.ProcessTransactionBOKU( GLOFTHelper.GetItemId() );
		}
	}
}
