// Stand-in for the app set ID client of Google Play services, named by the library-only
// app-set-id and task-fallback methods of app/quiz/listeners/CallbackRouter.
package appsetservice;

import com.google.android.gms.tasks.Task;

import gmsapi.ApiClient;

public abstract class AppSetServiceClient extends ApiClient {
    public abstract AppSetServiceProxy getService();

    public abstract Task getAppSetIdInfo();
}
