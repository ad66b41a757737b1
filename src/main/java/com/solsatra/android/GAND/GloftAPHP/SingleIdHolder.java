/*
 * Holds a single public int constant whose name includes its value.
 */
package com.solsatra.android.GAND.GloftAPHP;

public final class SingleIdHolder
{
	public static final int RESOURCE_2131361792 = 2131361792;
}
