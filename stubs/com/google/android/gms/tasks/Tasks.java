// Stand-in for Google Play services' Tasks: forException makes a task failed with the exception,
// as the library-only task-fallback method of app/quiz/listeners/CallbackRouter calls it.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forException(Exception exception) {
        return new Task() {
            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public Exception getException() {
                return exception;
            }
        };
    }
}
