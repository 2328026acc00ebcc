// Stand-in for a library session bridge bound to an owner, named by the library file
// billing/tasks/ConsentCallbacks.
package sessions;

public class SessionBridge {
    public SessionBridge(Object owner) {
    }
}
