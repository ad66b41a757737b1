/*
 * Declares an empty public subclass whose behavior comes entirely from GLGame.
 */
package com.solsatra.android.GAND.GloftAPHP;

public class GameActivity extends GLGame
{
}
