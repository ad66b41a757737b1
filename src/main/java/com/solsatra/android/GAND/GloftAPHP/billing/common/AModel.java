package com.solsatra.android.GAND.GloftAPHP.billing.common;

import com.solsatra.android.GAND.GloftAPHP.GLUtils.Device;
import com.solsatra.android.GAND.GloftAPHP.GLUtils.XPlayer;

/**
 * State of one billing screen's server request: the request sent, its type and whether it
 * succeeded, with the device and the screen that get the answer.
 */
public abstract class AModel
{
	public Device device;
	public AModelActivity activity;
	public boolean success;
	/**
	 * Every field starts null, false or 0 until the request is set up.
	 */
	public XPlayer request;
	public int requestType;
}
