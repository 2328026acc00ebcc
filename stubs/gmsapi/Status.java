// Stand-in for Google Play services' Status (its status code), read by the library-only
// task-fallback method of app/quiz/listeners/CallbackRouter.
package gmsapi;

public final class Status {
    public int code;
}
