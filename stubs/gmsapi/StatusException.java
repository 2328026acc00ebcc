// Stand-in for Google Play services' ApiException (a failure with a Status), read by the
// library-only task-fallback method of app/quiz/listeners/CallbackRouter.
package gmsapi;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(String.valueOf(status.code));
        this.status = status;
    }
}
