package com.solsatra.android.GAND.GloftAPHP.iab;

import android.app.Activity;
import android.app.Dialog;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.SUtils;
import com.solsatra.android.GAND.GloftAPHP.R;

/**
 * Runnable that builds one billing dialog chosen by dialogType and shows it; a type with no case
 * below (3 or 8, say) shows nothing.
 */
final class DialogTask implements Runnable
{
	final int dialogType;

	final String itemId;

	final GLOFTHelper helper;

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
			PurchaseOkClickListener okListener = new PurchaseOkClickListener(this);
			PurchaseRetryClickListener retryListener = new PurchaseRetryClickListener(this);
			PurchaseCancelClickListener cancelListener = new PurchaseCancelClickListener(this);
			PurchasePendingClickListener pendingListener = new PurchasePendingClickListener(this);
			PurchaseAbortClickListener abortListener = new PurchaseAbortClickListener(this);
			Dialog dialog = null;
			// Types 2 and 7 both fill {ITEM} and then {PRICE}; the second substitution runs on the
			// result of the first, so both placeholders end up in one message.
			switch (this.dialogType)
			{
			case 1:
				dialog = GLOFTHelper.access$200(this.helper, R.string.IAB_NETWORK_ERROR_TITLE, R.string.IAB_NETWORK_ERROR, okListener, false, false);
				break;
			case 2:
				this.message = GLOFTHelper.getStringFormated(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_HTTP_WAP, "{ITEM}", this.helper.serverInfo.getItemAttribute(this.itemId, "name"));
				this.message = GLOFTHelper.getStringFormated(this.message, "{PRICE}", this.helper.serverInfo.getPriceText());
				dialog = GLOFTHelper.access$400(this.helper, R.string.IAB_PURCHASE_ITEM_CONFIRMATION_HTTP_WAP_TITLE, this.message, okListener, false);
				break;
			case 4:
				dialog = GLOFTHelper.access$200(this.helper, R.string.IAB_PURCHASE_ITEM_SUCCESS_TITLE, R.string.IAB_PURCHASE_ITEM_SUCCESS, cancelListener, false, false);
				break;
			case 5:
				dialog = GLOFTHelper.access$300(this.helper, R.string.IAB_PURCHASE_ITEM_FAILURE_TITLE, R.string.IAB_PURCHASE_ITEM_FAILURE, retryListener);
				break;
			case 6:
				dialog = GLOFTHelper.access$500(this.helper, R.string.IAB_PURCHASE_ITEM_SUCCESS_PENDING_TITLE, R.string.IAB_PURCHASE_ITEM_SUCCESS_PENDING, abortListener);
				break;
			case 7:
				this.message = GLOFTHelper.getStringFormated(R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_LAYOUT, "{ITEM}", this.helper.serverInfo.getItemAttribute(this.itemId, "name"));
				this.message = GLOFTHelper.getStringFormated(this.message, "{PRICE}", this.helper.serverInfo.getPriceText());
				dialog = GLOFTHelper.access$400(this.helper, R.string.IAB_PURCHASE_ITEM_CONFIRMATION_CC_TITLE, this.message, okListener, false);
				break;
			case 9:
				dialog = GLOFTHelper.access$600(this.helper, R.string.IAB_PURCHASE_ITEM_PURCHASE_PENDING_TITLE, R.string.IAB_PURCHASE_ITEM_PURCHASE_PENDING, pendingListener, this.itemId);
				break;
			case 10:
				dialog = GLOFTHelper.access$700(this.helper, R.string.IAB_SKB_TCS, this.helper.serverInfo.getTermsText());
				break;
			case 11:
				dialog = GLOFTHelper.access$800(this.helper);
				break;
			}
			// A null dialog, from an unhandled type or a builder returning nothing, skips both the
			// owner binding and show.
			if (dialog != null)
			{
				// SUtils.getContext() must return an Activity here, or the cast throws and the
				// empty catch leaves no dialog on screen.
				dialog.setOwnerActivity((Activity)SUtils.getContext());
				dialog.show();
			}
		}
		catch (Exception localException)
		{
		}
	}
}
