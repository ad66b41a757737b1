/*
 * Collects thirty-six string resource ids as public int constants that cover every value from
 * 2131034112 to 2131034147 exactly once. They are declared out of numeric order, so reading them
 * in declaration order does not give sorted values. As compile-time constants, their values are
 * copied into any class that reads them, so callers need recompiling after a value changes.
 */
package com.solsatra.android.GAND.GloftAPHP;

// String resource ids
public final class StringIds2
{
	public static final int STRING_2131034120 = 2131034120;
	public static final int STRING_2131034134 = 2131034134;
	public static final int STRING_2131034135 = 2131034135;
	public static final int STRING_2131034136 = 2131034136;
	public static final int STRING_2131034137 = 2131034137;
	public static final int STRING_2131034138 = 2131034138;
	public static final int STRING_2131034141 = 2131034141;
	public static final int STRING_2131034142 = 2131034142;
	public static final int STRING_2131034143 = 2131034143;
	public static final int STRING_2131034144 = 2131034144;
	/**
	 * The lowest value of the range sits here, in the middle of the list rather than at the top.
	 */
	public static final int STRING_2131034112 = 2131034112;
	public static final int STRING_2131034147 = 2131034147;
	public static final int STRING_2131034139 = 2131034139;
	public static final int STRING_2131034140 = 2131034140;
	public static final int STRING_2131034145 = 2131034145;
	public static final int STRING_2131034146 = 2131034146;
	public static final int STRING_2131034123 = 2131034123;
	public static final int STRING_2131034114 = 2131034114;
	public static final int STRING_2131034126 = 2131034126;
	public static final int STRING_2131034125 = 2131034125;
	public static final int STRING_2131034122 = 2131034122;
	public static final int STRING_2131034124 = 2131034124;
	public static final int STRING_2131034127 = 2131034127;
	public static final int STRING_2131034130 = 2131034130;
	public static final int STRING_2131034128 = 2131034128;
	public static final int STRING_2131034129 = 2131034129;
	public static final int STRING_2131034115 = 2131034115;
	public static final int STRING_2131034132 = 2131034132;
	public static final int STRING_2131034133 = 2131034133;
	public static final int STRING_2131034131 = 2131034131;
	public static final int STRING_2131034116 = 2131034116;
	public static final int STRING_2131034118 = 2131034118;
	public static final int STRING_2131034121 = 2131034121;
	public static final int STRING_2131034117 = 2131034117;
	public static final int STRING_2131034119 = 2131034119;
	/**
	 * The last declared field holds the second-lowest value, 2131034113, while the highest,
	 * 2131034147, is declared earlier.
	 */
	public static final int STRING_2131034113 = 2131034113;
}
