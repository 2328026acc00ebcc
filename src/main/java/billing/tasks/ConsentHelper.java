/*
 * Static utilities for storing consent data and identifying the device. parsePrefsKey turns a key
 * string into a preferences file name and an item key, and clearKeys uses it to delete many keys
 * with one editor per file. getDeviceHash derives a cached, upper-case MD5 hex identifier from the
 * Android ID, and isEmulator lets it use a fixed input on emulators.
 */
package billing.tasks;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public abstract class ConsentHelper {
    public static final sync.Lock lock = new sync.Lock(1);

    public static String cachedDeviceId;

    /**
     * Accepts "key", which uses the app's default "<package>_preferences" file, or "file/key". For
     * example "prefs/flag" gives ("prefs", "flag"), while "a/b/c", "/flag" and "prefs/" all give
     * null.
     */
    public static RemoveAdsRequestBuilder parsePrefsKey(Context context, String key) {
        String prefsName;
        String itemKey;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "prefs/" splits into two parts and fails the
        // empty-key check instead of being read as a bare key.
        String[] split = key.split("/", -1);
        if (split.length == 1) {
            String packageName = String.valueOf(context.getPackageName());
            prefsName = packageName.concat("_preferences");
            itemKey = split[0];
        } else {
            if (split.length != 2) {
                return null;
            }
            prefsName = split[0];
            itemKey = split[1];
        }
        if (TextUtils.isEmpty(prefsName) || TextUtils.isEmpty(itemKey)) {
            return null;
        }
        return new RemoveAdsRequestBuilder(prefsName, itemKey);
    }

    // Upper-case hex MD5 of the Android ID (or "emulator"), cached after the first call.
    public static synchronized String getDeviceHash(Context context) {
        if (cachedDeviceId == null) {
            String androidId = null;
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                androidId = Settings.Secure.getString(contentResolver, "android_id");
            }
            // On an emulator the real ID is ignored, so every emulator yields the same hash.
            if (androidId == null || isEmulator()) {
                androidId = "emulator";
            }
            String hash = "";
            // Only NoSuchAlgorithmException causes another attempt. After three failures hash
            // stays empty, and that empty string is cached like any other result, so later calls
            // return it without trying again.
            for (int attempt = 0; attempt < 3; attempt++) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    messageDigest.update(androidId.getBytes());
                    // The %032X format left-pads with zeros, so a digest whose leading byte is
                    // 0x00 still gives exactly 32 hex digits.
                    hash = String.format("%032X", new BigInteger(1, messageDigest.digest()));
                } catch (NoSuchAlgorithmException e) {
                    continue;
                } catch (ArithmeticException e) {
                    hash = "";
                }
                break;
            }
            cachedDeviceId = hash;
        }
        return cachedDeviceId;
    }

    /**
     * Keys are grouped by preferences file, so three keys in two files open two editors and call
     * apply twice. An empty set does nothing, and keys that fail parsing are logged and skipped
     * while the rest are still removed.
     */
    public static void clearKeys(Application application, HashSet hashSet) {
        HashMap hashMap = new HashMap();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            RemoveAdsRequestBuilder parsedKey = parsePrefsKey(application, key);
            if (parsedKey == null) {
                String keyText = String.valueOf(key);
                Log.d("UserMessagingPlatform", keyText.length() != 0 ? "clearKeys: unable to process key: ".concat(keyText) : new String("clearKeys: unable to process key: "));
            } else {
                String prefsName = parsedKey.prefsName;
                if (!hashMap.containsKey(prefsName)) {
                    hashMap.put(prefsName, application.getSharedPreferences(prefsName, 0).edit());
                }
                ((SharedPreferences.Editor) hashMap.get(prefsName)).remove(parsedKey.key);
            }
        }
        // The removals are only written here, asynchronously, after every key has been queued on
        // its editor.
        for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) hashMap.values()) {
            editor.apply();
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Returns true as soon as any fingerprint, model or manufacturer marker matches, or when both
     * brand and device start with "generic". Otherwise the result depends only on whether PRODUCT
     * is exactly "google_sdk".
     */
    public static boolean isEmulator() {
        if (!Build.FINGERPRINT.startsWith("generic")) {
            String fingerprint = Build.FINGERPRINT;
            if (!fingerprint.startsWith("unknown") && !Build.MODEL.contains("google_sdk") && !Build.MODEL.contains("Emulator") && !Build.MODEL.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion")) {
                if (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic")) {
                    return "google_sdk".equals(Build.PRODUCT);
                }
            }
        }
        return true;
    }
}
