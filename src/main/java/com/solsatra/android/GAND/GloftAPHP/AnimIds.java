/*
 * Holds six animation resource ids as int constants with consecutive values, each name carrying
 * its own value as a suffix.
 */
package com.solsatra.android.GAND.GloftAPHP;

// Animation resource ids
public final class AnimIds
{
	public static final int ANIM_2130968576 = 2130968576;
	public static final int ANIM_2130968577 = 2130968577;
	public static final int ANIM_2130968578 = 2130968578;
	public static final int ANIM_2130968579 = 2130968579;
	public static final int ANIM_2130968580 = 2130968580;
	public static final int ANIM_2130968581 = 2130968581;
}
