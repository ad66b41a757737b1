package com.solsatra.android.GAND.GloftAPHP;

// Animation resource ids
public final class AnimIds
{
	/**
	 * The name carries the same number as the value, so both must change together.
	 */
	public static final int ANIM_2130968576 = 2130968576;
	public static final int ANIM_2130968577 = 2130968577;
	public static final int ANIM_2130968578 = 2130968578;
	public static final int ANIM_2130968579 = 2130968579;
	public static final int ANIM_2130968580 = 2130968580;
	public static final int ANIM_2130968581 = 2130968581;
}
