/*
 * Holds one object that is returned by both get and provide, so a single instance can act as a
 * value supplier and as a provider source. The kind constructor picks that object: kind 5 stores a
 * fresh plain object and also builds a main-looper Handler whose callback wraps this instance,
 * while any other kind stores a session bridge built around this instance. The session and command
 * methods return null or false and keep no state.
 */
package billing.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ConsentCallbacks implements ProviderSource, suppliers.ValueSupplier {
    public static ConsentCallbacks INSTANCE;
    public Object value;

    public ConsentCallbacks(int kind) {
        switch (kind) {
            case 5:
                // The Handler built on the next line is not kept in any field; only this plain
                // object ends up in value.
                this.value = new Object();
                new Handler(Looper.getMainLooper(), new handlers.MainCallback(this));
                return;
            default:
                // Every kind other than 5 lands here, so passing 0, 1 or -1 gives the same session
                // bridge.
                this.value = new sessions.SessionBridge(this);
                return;
        }
    }

    public sessions.Session createSession(int id) {
        return null;
    }

    @Override
    public Object get() {
        return this.value;
    }

    public sessions.Session getSession(int id) {
        return null;
    }

    public boolean onCommand(int id, int command, Bundle bundle) {
        return false;
    }

    @Override // billing.tasks.Provider
    public Object provide() {
        return this.value;
    }

    public ConsentCallbacks(Object obj) {
        this.value = obj;
    }

    public ConsentCallbacks() {
    }
}
