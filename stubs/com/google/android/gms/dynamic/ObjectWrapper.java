// Stand-in for Play services' ObjectWrapper (play-services-basement, not on the class path): nothing is wrapped here.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public static <T> T unwrap(IObjectWrapper wrapper) {
        return null;
    }
}
