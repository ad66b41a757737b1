/*
 * Declares an empty package-private final class that only this package can reference.
 */
package com.solsatra.android.GAND.GloftAPHP;

final class EmptyHolder
{
}
