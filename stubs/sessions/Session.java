// Stand-in for a library session type, named by the library file billing/tasks/ConsentCallbacks.
package sessions;

public class Session {
}
