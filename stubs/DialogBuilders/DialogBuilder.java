// Stand-in for AppCompat's AlertDialog.Builder, with the members the app calls.
package DialogBuilders;

import android.content.Context;
import android.content.DialogInterface;

import alerts.AlertDialog;
import alerts.AlertParams;

public class DialogBuilder {
    private final Context context;
    public final AlertParams params = new AlertParams();
    private int titleId;
    private int positiveTextId;
    private DialogInterface.OnClickListener positiveListener;
    private int negativeTextId;
    private DialogInterface.OnClickListener negativeListener;
    private int neutralTextId;
    private DialogInterface.OnClickListener neutralListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveTextId = textId;
        positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeTextId = textId;
        negativeListener = listener;
        return this;
    }

    public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        neutralTextId = textId;
        neutralListener = listener;
        return this;
    }

    /**
     * The title and button texts are looked up from the context only here, whereas AppCompat's
     * builder resolves each resource id as soon as its setter is called.
     */
    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
        if (params.iconId != 0) {
            dialog.setIcon(params.iconId);
        }
        if (titleId != 0) {
            dialog.setTitle(titleId);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        // A button with no text is not shown, as with the library's builder.
        if (positiveTextId != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(positiveTextId), positiveListener);
        }
        if (negativeTextId != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(negativeTextId), negativeListener);
        }
        if (neutralTextId != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getText(neutralTextId), neutralListener);
        }
        return dialog;
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
