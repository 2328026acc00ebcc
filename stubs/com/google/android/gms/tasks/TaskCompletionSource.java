// Stand-in for Google Play services' TaskCompletionSource: the library-only app-set-id method of
// app/quiz/listeners/CallbackRouter hands it a result, which nothing here reads.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    /**
     * Keeps nothing, unlike the real one, which completes its task.
     */
    public void setResult(Object result) {
    }
}
