// Stand-in for the UMP FormError: code and message are its error code and message.
package com.google.android.ump;

public class FormError {
    public int code;
    public String message;
}
