/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.jalviDex;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.jalviDex.permission.C2D_MESSAGE";
    }
}
