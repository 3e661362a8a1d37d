package app.messaging;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public ApiException(Status status) {
        // For example, o=7 and p=null give "7: ", because a null p becomes an empty string.
        super(String.valueOf(status.o).concat(": ").concat(status.p == null ? "" : status.p));
    }
    public ApiException() {
    }
    public ApiException(String str) {
        super(str);
    }
    public ApiException(String str, Throwable th) {
        super(str, th);
    }
}
