// Stand-in for Google Play services' Task, with the members the library-only task-fallback method
// of app/quiz/listeners/CallbackRouter reads.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Exception getException();
}
