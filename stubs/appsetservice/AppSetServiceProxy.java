// Stand-in for the binder proxy of the app set ID service, named by the library-only app-set-id
// method of app/quiz/listeners/CallbackRouter.
package appsetservice;

import binder.BaseBinderProxy;

public class AppSetServiceProxy extends BaseBinderProxy {
}
