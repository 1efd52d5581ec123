// Stand-in for UMP's FormError (user-messaging-platform); see UserMessagingPlatform.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
