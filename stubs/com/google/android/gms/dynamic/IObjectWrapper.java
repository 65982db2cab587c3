// Stand-in for Play services' IObjectWrapper (play-services-basement, not on the class path).
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
