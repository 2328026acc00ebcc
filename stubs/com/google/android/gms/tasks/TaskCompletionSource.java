// Stand-in for Google Play services' TaskCompletionSource: setResult records the result, as the
// library-only app-set-id method of app/quiz/listeners/CallbackRouter calls it.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
