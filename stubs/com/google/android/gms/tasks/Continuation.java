// Stand-in for Google Play services' Continuation (what runs after a task), named in
// app/quiz/listeners/CallbackRouter's implements clause for its library-only then() method.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
