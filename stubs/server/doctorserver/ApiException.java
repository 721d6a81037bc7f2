// Stand-in backend: a failed call, answered as {code, message, data}.
package doctorserver;

/** Thrown by a route: the reply is {code, message, data} with code != 0. */
public class ApiException extends RuntimeException {
    /** The app's "login invalid" code: it returns to the login screen. */
    public static final int LOGIN_INVALID = -99;
    /** The app's "account locked" code. */
    public static final int USER_LOCKED = -98;

    public final int code;
    public final Object data;

    public ApiException(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public ApiException(String message) {
        this(1, message, Json.obj());
    }
}
