// Stand-in for AppCompat's AlertController.AlertParams: the fields the app's dialog code sets.
package alerts;

import android.view.View;

public class AlertParams {
    public int iconId;
    public CharSequence message;
    public View view;
}
