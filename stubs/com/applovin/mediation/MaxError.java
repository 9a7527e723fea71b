// Stand-in for AppLovin MAX's MaxError: why an ad did not load or show.
package com.applovin.mediation;

public class MaxError {
    /** Code used by the stand-in: no ad network is built in, so there is never an ad to serve. */
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
