/* Part of the backend stand-in: an envelope with a non-zero result. */
package stub.backend;

public final class ApiError extends Exception {
    public final int code;
    public final Object data;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
