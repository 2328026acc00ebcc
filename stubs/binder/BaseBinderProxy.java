// Stand-in for Google Play services' base binder proxy (the remote binder and its interface
// descriptor), named by the library-only app-set-id method of app/quiz/listeners/CallbackRouter.
package binder;

import android.os.IBinder;

public class BaseBinderProxy {
    public IBinder remote;
    public String descriptor;
}
