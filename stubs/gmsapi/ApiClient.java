// Stand-in for a Google Play services API client, named by the library-only app-set-id method of
// app/quiz/listeners/CallbackRouter.
package gmsapi;

public abstract class ApiClient {
}
