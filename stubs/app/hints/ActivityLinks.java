// Stand-in for the Google Mobile Ads library's link opener, named by the library-only case 2 of
// app/hints/HintClickListener: openUrl shows the page in a browser.
package app.hints;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ActivityLinks {
    public static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
