package com.solsatra.android.GAND.GloftAPHP.GLUtils;

/**
 * Marks a billing model's configuration; it has no members.
 */
public interface Config
{
}
