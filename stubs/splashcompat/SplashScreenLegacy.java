// Stand-in for the AndroidX splash-screen installer used below API 31 (MainActivity.onCreate).
package splashcompat;

import android.app.Activity;

public class SplashScreenLegacy {
    public SplashScreenLegacy(Activity activity) {
    }

    // The app shows no splash theme of its own, so installing leaves the window as it is.
    public void install() {
    }
}
