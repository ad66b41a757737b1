/*
 * Declares an empty final class with no fields or methods.
 */
package com.solsatra.android.GAND.GloftAPHP;

public final class ManifestInfo {
}
