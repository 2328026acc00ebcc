// Stand-in for AppCompat's AlertDialog: a framework AlertDialog, so Robolectric's ShadowAlertDialog sees it.
package alerts;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
