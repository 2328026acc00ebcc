// Stand-in for Google Play services' ApiException (a failure with a Status), read by the
// library-only task-fallback method of app/quiz/listeners/CallbackRouter.
package gmsapi;

public class StatusException extends Exception {
    public Status status;
}
