/*
 * Stand-in for Bmob's BmobException (cn.bmob.v3.exception), written from the app's callers: the
 * error a Bmob call reports, with Bmob's error code. Codes used by this stand-in: 101 wrong
 * account or password, 202 user name taken, 203 email taken, 205 no user with that email,
 * 206 not signed in, 9010 service not available.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ",errorMsg:" + getMessage();
    }
}
