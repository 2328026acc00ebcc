// Stand-in for a Google Play services class (R8 name Eh) whose field c holds the fallback app set
// ID client, read by the library-only task-fallback method of app/quiz/listeners/CallbackRouter.
package com.google.android.gms.internal.ads;

public class Eh {
    public Object c;
}
