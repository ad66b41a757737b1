/*
 * Abstract base for billing request handlers. It stores the server info it is given and makes
 * subclasses supply input validation and failure handling. The notify and reset hooks do nothing,
 * and availability defaults to true.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.billing.common.AServerInfo;

abstract class BillingRequestHandler
{
	public AServerInfo serverInfo = null;

	public BillingRequestHandler(AServerInfo serverInfo)
	{
		this.serverInfo = serverInfo;
	}

	public abstract boolean validate(String value);

	public abstract void onFailure(int code, String message);

	public void onNotify(String value)
	{
	}

	public void onReset()
	{
	}

	public boolean isAvailable()
	{
		return true;
	}
}
