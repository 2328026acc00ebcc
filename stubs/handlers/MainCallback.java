// Stand-in for a library Handler callback bound to an owner, named by the library file
// billing/tasks/ConsentCallbacks. It handles no message.
package handlers;

import android.os.Handler;
import android.os.Message;

public class MainCallback implements Handler.Callback {
    public MainCallback(Object owner) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
