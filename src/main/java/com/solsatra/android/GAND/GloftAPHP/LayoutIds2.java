/*
 * Collects twenty-six layout resource ids as public int constants whose values run from 2130903040
 * to 2130903065 with no gaps. Every field is static final with a literal value, so Java copies
 * each value into the code that reads it, and a changed number takes effect only once those
 * callers are recompiled.
 */
package com.solsatra.android.GAND.GloftAPHP;

// Layout resource ids
public final class LayoutIds2
{
	/**
	 * Each name repeats its value as a suffix, so a new entry keeps name and value equal like the
	 * rest.
	 */
	public static final int LAYOUT_2130903040 = 2130903040;
	public static final int LAYOUT_2130903041 = 2130903041;
	public static final int LAYOUT_2130903042 = 2130903042;
	public static final int LAYOUT_2130903043 = 2130903043;
	public static final int LAYOUT_2130903044 = 2130903044;
	public static final int LAYOUT_2130903045 = 2130903045;
	public static final int LAYOUT_2130903046 = 2130903046;
	public static final int LAYOUT_2130903047 = 2130903047;
	public static final int LAYOUT_2130903048 = 2130903048;
	public static final int LAYOUT_2130903049 = 2130903049;
	public static final int LAYOUT_2130903050 = 2130903050;
	public static final int LAYOUT_2130903051 = 2130903051;
	public static final int LAYOUT_2130903052 = 2130903052;
	public static final int LAYOUT_2130903053 = 2130903053;
	public static final int LAYOUT_2130903054 = 2130903054;
	public static final int LAYOUT_2130903055 = 2130903055;
	public static final int LAYOUT_2130903056 = 2130903056;
	public static final int LAYOUT_2130903057 = 2130903057;
	public static final int LAYOUT_2130903058 = 2130903058;
	public static final int LAYOUT_2130903059 = 2130903059;
	public static final int LAYOUT_2130903060 = 2130903060;
	public static final int LAYOUT_2130903061 = 2130903061;
	public static final int LAYOUT_2130903062 = 2130903062;
	public static final int LAYOUT_2130903063 = 2130903063;
	public static final int LAYOUT_2130903064 = 2130903064;
	public static final int LAYOUT_2130903065 = 2130903065;
}
