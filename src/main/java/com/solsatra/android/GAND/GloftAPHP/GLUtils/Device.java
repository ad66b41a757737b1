package com.solsatra.android.GAND.GloftAPHP.GLUtils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.solsatra.android.GAND.GloftAPHP.GLGame;
import com.solsatra.android.GAND.GloftAPHP.billing.common.AServerInfo;

/**
 * The phone as the billing server sees it: its identity and operators, from the
 * TelephonyManager, and the billing profile that applies to it.
 */
public class Device
{
	private AServerInfo serverInfo;

	private TelephonyManager telephony()
	{
		// Looked up on each call; it needs GLGame.context, which is set in GLGame.onCreate.
		return (TelephonyManager) GLGame.context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * "" when the platform does not give the id to this app.
	 */
	public String getIMEI()
	{
		try
		{
			// Without the phone-state permission getDeviceId throws SecurityException; that and a
			// null id both give "".
			String imei = telephony().getDeviceId();
			return imei != null ? imei : "";
		}
		catch (SecurityException e)
		{
			return "";
		}
	}

	public String getSimOperatorName()
	{
		return telephony().getSimOperatorName();
	}

	public String getNetworkOperatorName()
	{
		return telephony().getNetworkOperatorName();
	}

	public AServerInfo getServerInfo()
	{
		// Loaded on first use and then kept; load always returns an object, even an empty profile,
		// so this is not null afterwards.
		if (serverInfo == null)
			serverInfo = AServerInfo.load(GLGame.context);
		return serverInfo;
	}
}
