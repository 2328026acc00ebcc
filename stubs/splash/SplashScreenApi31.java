// Stand-in for the AndroidX splash-screen installer used on API 31 and above (MainActivity.onCreate).
// It extends the legacy one so that MainActivity's `cond ? api31 : legacy` expression has install().
package splash;

import android.app.Activity;

import splashcompat.SplashScreenLegacy;

public class SplashScreenApi31 extends SplashScreenLegacy {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
