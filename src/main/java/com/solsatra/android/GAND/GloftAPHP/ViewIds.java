/*
 * Holds eleven public int constants, each named after its own value and equal to it, running one
 * by one from VIEW_ID_2131296256 to VIEW_ID_2131296266. Being compile-time constants, their values
 * are copied into the code that uses them.
 */
package com.solsatra.android.GAND.GloftAPHP;

public final class ViewIds
{
	public static final int VIEW_ID_2131296256 = 2131296256;
	public static final int VIEW_ID_2131296257 = 2131296257;
	public static final int VIEW_ID_2131296258 = 2131296258;
	public static final int VIEW_ID_2131296259 = 2131296259;
	public static final int VIEW_ID_2131296260 = 2131296260;
	public static final int VIEW_ID_2131296261 = 2131296261;
	public static final int VIEW_ID_2131296262 = 2131296262;
	public static final int VIEW_ID_2131296263 = 2131296263;
	public static final int VIEW_ID_2131296264 = 2131296264;
	public static final int VIEW_ID_2131296265 = 2131296265;
	public static final int VIEW_ID_2131296266 = 2131296266;
}
