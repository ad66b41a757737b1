package com.solsatra.android.GAND.GloftAPHP.iab;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsatra.android.GAND.GloftAPHP.R;

/**
 * The payment choice: phone bill or credit card. Mode 0 (a payment type is saved) also offers
 * other ways to pay; mode 1 asks again, after a failed payment or for other ways; mode 2 is the
 * first choice.
 */
final class CustomizeDialog extends Dialog implements View.OnClickListener
{
	private final Button phoneBillButton;
	private final Button creditCardButton;

	CustomizeDialog(Context context, int mode)
	{
		super(context);
		// Comes before setContentView, since a window feature cannot be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		TextView message = new TextView(context);
		if (mode == 0)
			message.setText(R.string.IAB_DIALOG_PAYMENT_SAVED);
		else if (mode == 1)
			message.setText(R.string.IAB_DIALOG_PAYMENT_RETRY);
		else
			message.setText(R.string.IAB_DIALOG_PAYMENT_CHOOSE);

		LinearLayout view = new LinearLayout(context);
		view.setGravity(Gravity.CENTER);
		view.setOrientation(LinearLayout.VERTICAL);
		view.addView(message);
		// The two buttons are kept so onClick can tell them apart; any other button is the
		// other-ways one.
		phoneBillButton = addButton(view, R.string.IAB_DIALOG_PHONE_BILL);
		creditCardButton = addButton(view, R.string.IAB_DIALOG_CREDIT_CARD);
		// Only mode 0 gets the third button; onClick treats every button that is neither phone
		// bill nor card as this one.
		if (mode == 0)
			addButton(view, R.string.IAB_DIALOG_OTHER_WAYS);
		setContentView(view);
	}

	private Button addButton(LinearLayout view, int textId)
	{
		Button button = new Button(getContext());
		button.setText(textId);
		button.setOnClickListener(this);
		view.addView(button);
		return button;
	}

	public void onClick(View button)
	{
		// Dismissed before any payment step starts.
		dismiss();
		// The phone bill payment runs on a new thread; the card and other-ways steps run here on
		// the UI thread.
		if (button == phoneBillButton)
			new Thread(new PaymentStarter(this)).start();
		else if (button == creditCardButton)
			new CreditCardPaymentTask(this).run();
		else
			new ShowDialogTask(this).run();
	}
}
