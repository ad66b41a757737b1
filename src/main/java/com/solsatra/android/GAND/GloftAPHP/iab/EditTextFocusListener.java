/*
 * Reports an EditText's text to the activity when the field loses focus, unless the activity has
 * set ignoreFocusChanges.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.view.View;
import android.widget.EditText;

final class EditTextFocusListener
	implements View.OnFocusChangeListener
{
	final InAppBillingActivity activity;

	EditTextFocusListener(InAppBillingActivity activity)
	{
		this.activity = activity;
	}

	public final void onFocusChange(View view, boolean hasFocus)
	{
		String email = ((EditText)view).getText().toString();
		if ((!hasFocus) && (!this.activity.ignoreFocusChanges))
		{
			this.activity.onFieldEdited(email);
		}
	}
}
