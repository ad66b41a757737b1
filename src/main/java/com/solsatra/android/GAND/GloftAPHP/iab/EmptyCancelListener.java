/*
 * Cancel listener whose onCancel does nothing, so cancelling its dialog reports no result, unlike
 * the package's other cancel listeners.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.content.DialogInterface;

final class EmptyCancelListener implements DialogInterface.OnCancelListener {

	final GLOFTHelper helper;


	EmptyCancelListener( GLOFTHelper glofthelper ) {
		helper = glofthelper;
	}


	public final void onCancel( DialogInterface dialoginterface ) {}
}
