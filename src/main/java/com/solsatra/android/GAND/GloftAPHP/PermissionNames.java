package com.solsatra.android.GAND.GloftAPHP;

/**
 * Holds the package-prefixed permission name for C2D messages.
 */
public final class PermissionNames {
	
    /**
     * Permission for receiving C2D messages.
     */
    public static final String C2D_MESSAGE_PERMISSION = "com.solsatra.android.GAND.GloftAPHP.permission.C2D_MESSAGE";
}
