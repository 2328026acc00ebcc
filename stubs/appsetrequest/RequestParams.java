// Stand-in for the parcelable request of the app set ID service, named by the library-only
// app-set-id method of app/quiz/listeners/CallbackRouter.
package appsetrequest;

import android.os.Parcelable;

public abstract class RequestParams implements Parcelable {
}
