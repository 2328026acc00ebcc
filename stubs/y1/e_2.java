// Stand-in for the Google Play services app set ID store (R8 name e_2), named by the library-only
// default branch of app/quiz/listeners/PostedTask: field b is its Context, F the preferences file
// the app set ID is kept in.
package y1;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public Object b;

    public static SharedPreferences F(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
