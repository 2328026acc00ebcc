// Stand-in for the binder proxy of the app set ID service, named by the library-only app-set-id
// method of app/quiz/listeners/CallbackRouter.
package appsetservice;

import android.os.IBinder;

import binder.BaseBinderProxy;

public class AppSetServiceProxy extends BaseBinderProxy {
    public AppSetServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
