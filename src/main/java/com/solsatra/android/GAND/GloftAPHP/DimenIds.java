/*
 * Holds nineteen public int constants, each named after its own value and equal to it, running one
 * by one from DIMEN_2131165184 to DIMEN_2131165202. They are static final compile-time constants,
 * so the compiler copies their values into every class that uses them, and changing a value means
 * recompiling those classes as well.
 */
package com.solsatra.android.GAND.GloftAPHP;

public final class DimenIds {
	public static final int DIMEN_2131165184 = 2131165184;
	public static final int DIMEN_2131165185 = 2131165185;
	public static final int DIMEN_2131165186 = 2131165186;
	public static final int DIMEN_2131165187 = 2131165187;
	public static final int DIMEN_2131165188 = 2131165188;
	public static final int DIMEN_2131165189 = 2131165189;
	public static final int DIMEN_2131165190 = 2131165190;
	public static final int DIMEN_2131165191 = 2131165191;
	public static final int DIMEN_2131165192 = 2131165192;
	public static final int DIMEN_2131165193 = 2131165193;
	public static final int DIMEN_2131165194 = 2131165194;
	public static final int DIMEN_2131165195 = 2131165195;
	public static final int DIMEN_2131165196 = 2131165196;
	public static final int DIMEN_2131165197 = 2131165197;
	public static final int DIMEN_2131165198 = 2131165198;
	public static final int DIMEN_2131165199 = 2131165199;
	public static final int DIMEN_2131165200 = 2131165200;
	public static final int DIMEN_2131165201 = 2131165201;
	public static final int DIMEN_2131165202 = 2131165202;
}
