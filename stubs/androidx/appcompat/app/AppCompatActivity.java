// Stand-in for AndroidX AppCompat's AppCompatActivity: the app only uses plain Activity API on it.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {}
