// Stand-in for a Google Play services API call interface (R8 name h_2), named in
// app/quiz/listeners/CallbackRouter's implements clause for its library-only app-set-id method a().
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import gmsapi.ApiClient;

public interface h_2 {
    void a(ApiClient client, TaskCompletionSource source);
}
