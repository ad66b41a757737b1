/*
 * Runs an SMS payment on a background thread in two phases. First it requests the SMS text for
 * GLOFTHelper.transactionId from serverClient, polling every 50 ms and retrying with 2 s pauses.
 * Then it sends the text to GLOFTHelper.smsNumber and polls verifySmsPayment until the result
 * matches one of two values. Each outcome is read from XPlayer's last error code and string,
 * static state that every request overwrites.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.os.Bundle;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;
import com.solsatra.android.GAND.GloftAPHP.billing.common.LManager;

final class SmsVerifyTask implements Runnable {
	
	final GLOFTHelper helper;

	final String itemId;

	
	SmsVerifyTask(GLOFTHelper helper, String itemId) {
		this.helper = helper;
		this.itemId = itemId;
	}


	public final void run() {
		try {
			boolean polling = true;
			String smsText = "";
			boolean smsTextReceived = false;
			int attempt = 1;
			// ask the server for the SMS text, up to 3 attempts
			while (!smsTextReceived && attempt <= 3) {
				GLOFTHelper.serverClient.requestSmsCode(GLOFTHelper.transactionId);
				while (!GLOFTHelper.serverClient.isSmsCodeRequestDone()) {
					try {
						Thread.sleep(50L);
					} catch (Exception _ex) {}
				}
				// ERROR_NONE means the last error string holds the SMS text; continue ends the
				// loop because smsTextReceived is now true.
				if (XPlayer.getLastErrorCode() == XPlayer.ERROR_NONE) {
					smsText = XPlayer.getLastErrorCodeString();
					smsTextReceived = true;
					continue;
				}
				try {
					Thread.sleep(2000L);
				} catch (Exception _ex) {}
				// The error dialog appears only after the third failed request, when attempt reaches 4
				// and the loop ends.
				if (++attempt > 3)
					helper.showDialog(5, itemId);
			}
			if (smsTextReceived) {
				SMS sms = new SMS( GLOFTHelper.smsNumber );
				sms.send( GLOFTHelper.GetItemId(), smsText );
				while (!SMS.isCompleted());
				attempt = 1;
				// poll the server for the payment result, up to 5 attempts
				while (polling && attempt <= 5) {
					GLOFTHelper.serverClient.verifySmsPayment(GLOFTHelper.transactionId, smsText);
					while (!GLOFTHelper.serverClient.isVerifyDone()) {
						try {
							Thread.sleep(50L);
						} catch (Exception _ex) {}
					}
					// Any error other than -100 shows dialog 5 and stops polling after a 2 s
					// pause.
					if (XPlayer.getLastErrorCode() != XPlayer.ERROR_NONE && XPlayer.getLastErrorCode() != -100) {
						try {
							Thread.sleep(2000L);
						} catch (Exception _ex) {}
						helper.showDialog(5, itemId);
						polling = false;
						continue;
					}
					// On -100 the request is repeated at once, without counting an attempt or
					// pausing.
					if (XPlayer.getLastErrorCode() == -100)
						continue;
					// A match with GetResultValue(1) counts an attempt and waits 2 s; after the
					// fifth such answer attempt reaches 6, dialog 5 is shown and polling stops.
					if (XPlayer.getLastErrorCodeString().equals(XPlayer.GetResultValue(1))) {
						if (++attempt > 5) {
							helper.showDialog(5, itemId);
							polling = false;
						}
						try {
							Thread.sleep(2000L);
						}
						catch (Exception _ex) {}
					} else if (XPlayer.getLastErrorCodeString().equals(XPlayer.GetResultValue(0))) {
						// A match with GetResultValue(0) builds the same Bundle as
						// FailedCancelListener, saves payment type 0 through LManager, and
						// delivers the Bundle by reflection.
						Bundle bundle = new Bundle();
						bundle.putInt(InAppBilling.getString(0, 33), 2);
						bundle.putByteArray(InAppBilling.getString(0, 37),
								GLOFTHelper.GetItemId() != null ? GLOFTHelper.GetItemId()
										.getBytes() : null);
						bundle.putByteArray(InAppBilling.getString(0, 38),
								GLOFTHelper.transactionId != null ? GLOFTHelper.transactionId.getBytes()
										: null);
						bundle.putByteArray(InAppBilling.getString(0, 41),
								InAppBilling.resultExtra != null ? InAppBilling.resultExtra
										.getBytes() : null);
						bundle.putByteArray(InAppBilling.getString(0, 39),
								InAppBilling.resultPayload != null ? InAppBilling.resultPayload
										.getBytes() : null);
						bundle.putInt(InAppBilling.getString(0, 35), 1);
						bundle.putInt(InAppBilling.getString(0, 34), 0);
						SUtils.getLManager();
						LManager.SaveUserPaymentType(0);
						polling = false;
						try {
							Class.forName(InAppBilling.getString(5,79)).getMethod(InAppBilling.getString(0, 88),
									new Class[] { android.os.Bundle.class }).invoke(null, new Object[] { bundle });
							polling = false;
							// Returns after delivery; if reflection throws, polling is already false,
							// so the loop still ends.
							return;
						} catch (Exception _ex) {
						}
					}
				}
			}
		} catch (Exception _ex) {}
	}
}
