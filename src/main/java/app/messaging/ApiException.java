package app.messaging;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public ApiException(Status status) {
        // For example, code 7 and a null message give "7: ", because a null message becomes an empty string.
        super(String.valueOf(status.getStatusCode()).concat(": ").concat(status.getStatusMessage() == null ? "" : status.getStatusMessage()));
    }
    public ApiException() {
    }
    public ApiException(String message) {
        super(message);
    }
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
