// Stand-in for android-networking's ANError: a failed request.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
