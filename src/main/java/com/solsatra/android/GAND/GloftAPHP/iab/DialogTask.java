/*
 * Runnable that builds one purchase-flow dialog chosen by dialogType and shows it. Each dialog
 * comes from a static GLOFTHelper factory. Its listeners take this task as owner, so the abort and
 * pending listeners can read its itemId when reporting the user's choice. Types 2 and 7 first fill
 * the {ITEM} and {PRICE} placeholders from the helper's server info.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.app.Dialog;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;
import com.solsatra.android.GAND.GloftAPHP.R;

final class DialogTask implements Runnable
{
	/**
	 * Chooses the dialog in run. Only 1, 2, 4, 5, 6, 7, 9, 10 and 11 have cases; any other value
	 * shows nothing.
	 */
	final int dialogType;

	/**
	 * Item the dialog refers to. It is used for the name lookup, the pending dialog and the abort
	 * and pending listeners.
	 */
	final String itemId;

	final GLOFTHelper helper;

	/**
	 * Holds the confirmation text built for types 2 and 7, overwritten on each pass.
	 */
	String message;

	DialogTask(GLOFTHelper helper, String itemId, int dialogType)
	{
		this.helper = helper;
		this.itemId = itemId;
		this.dialogType = dialogType;
	}

	public final void run()
	{
		try
		{
			// All five listeners are created on every run, whichever dialog is shown. Each one
			// reports a different value under the same result key.
			PurchaseOkClickListener okListener = new PurchaseOkClickListener(this);
			PurchaseRetryClickListener retryListener = new PurchaseRetryClickListener(this);
			PurchaseCancelClickListener successOkListener = new PurchaseCancelClickListener(this);
			PurchasePendingClickListener pendingListener = new PurchasePendingClickListener(this);
			PurchaseAbortClickListener successPendingOkListener = new PurchaseAbortClickListener(this);
			Dialog dialog = null;
			// Type 1 shows a network error, 4 success, 5 failure with retry, 6 success pending, 9
			// purchase pending, 10 terms and 11 payment method.
			switch (this.dialogType)
			{
			case 1:
				dialog = GLOFTHelper.buildMessageDialog(this.helper, R.string.IAB_NETWORK_ERROR_TITLE, R.string.IAB_NETWORK_ERROR, okListener, false, false);
				break;
			case 2:
				// Two replacements: {ITEM} becomes the item's name attribute, then {PRICE} is
				// replaced in that result with the server's price text.
				this.message = GLOFTHelper.getStringFormated(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_HTTP_WAP, "{ITEM}", this.helper.serverInfo.getItemAttribute(this.itemId, "name"));
				this.message = GLOFTHelper.getStringFormated(this.message, "{PRICE}", this.helper.serverInfo.getPriceText());
				dialog = GLOFTHelper.buildConfirmDialog(this.helper, R.string.IAB_PURCHASE_ITEM_CONFIRMATION_HTTP_WAP_TITLE, this.message, okListener, false);
				break;
			case 4:
				dialog = GLOFTHelper.buildMessageDialog(this.helper, R.string.IAB_PURCHASE_ITEM_SUCCESS_TITLE, R.string.IAB_PURCHASE_ITEM_SUCCESS, successOkListener, false, false);
				break;
			case 5:
				dialog = GLOFTHelper.buildFailureDialog(this.helper, R.string.IAB_PURCHASE_ITEM_FAILURE_TITLE, R.string.IAB_PURCHASE_ITEM_FAILURE, retryListener);
				break;
			case 6:
				dialog = GLOFTHelper.buildSuccessPendingDialog(this.helper, R.string.IAB_PURCHASE_ITEM_SUCCESS_PENDING_TITLE, R.string.IAB_PURCHASE_ITEM_SUCCESS_PENDING, successPendingOkListener);
				break;
			case 7:
				// Same two-step fill as type 2, using the CC layout and title strings.
				this.message = GLOFTHelper.getStringFormated(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_LAYOUT, "{ITEM}", this.helper.serverInfo.getItemAttribute(this.itemId, "name"));
				this.message = GLOFTHelper.getStringFormated(this.message, "{PRICE}", this.helper.serverInfo.getPriceText());
				dialog = GLOFTHelper.buildConfirmDialog(this.helper, R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_TITLE, this.message, okListener, false);
				break;
			case 9:
				dialog = GLOFTHelper.buildPurchasePendingDialog(this.helper, R.string.IAB_PURCHASE_ITEM_PURCHASE_PENDING_TITLE, R.string.IAB_PURCHASE_ITEM_PURCHASE_PENDING, pendingListener, this.itemId);
				break;
			case 10:
				dialog = GLOFTHelper.buildTermsDialog(this.helper, R.string.IAB_SKB_TCS, this.helper.serverInfo.getTermsText());
				break;
			case 11:
				dialog = GLOFTHelper.buildPaymentMethodDialog(this.helper);
				break;
			}
			// Unmatched types leave dialog null, so nothing is shown. Any exception from building
			// or showing is swallowed below.
			if (dialog != null)
			{
				dialog.setOwnerActivity(SUtils.getContext());
				dialog.show();
			}
		}
		catch (Exception localException)
		{
		}
	}
}
