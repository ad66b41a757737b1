/*
 * On click, calls helper.ProcessTransactionCC directly on the thread that delivers the click,
 * without the background thread that other click listeners start.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class CreditCardClickListener implements DialogInterface.OnClickListener {

	final GLOFTHelper helper;


	CreditCardClickListener( GLOFTHelper glofthelper ) {
		helper = glofthelper;
	}


	public final void onClick( DialogInterface dialoginterface, int i ) {
		helper.ProcessTransactionCC();
	}
}
