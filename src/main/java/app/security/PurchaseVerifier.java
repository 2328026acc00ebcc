/*
 * Checks a store purchase signature. verifyPurchase rejects blank input and turns the embedded
 * base64 key into an RSA public key. verify then decodes the base64 signature and checks it
 * against the UTF-8 bytes of the signed JSON. A bad signature or malformed signature base64 gives
 * false with a log warning, a malformed key gives IOException, and a missing RSA or SHA1withRSA
 * algorithm is rethrown as RuntimeException.
 */
package app.security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's JSON was signed by the store with the app's key (SHA1withRSA).
 */
public final class PurchaseVerifier {
    private static final String TAG = "PurchaseVerifier";

    // The app's base64-encoded RSA public key from the store console. It is not in the source tree,
    // so it stays empty, and with it every purchase is refused.
    private static final String BASE64_PUBLIC_KEY = "";

    /**
     * True only when signature is a valid signature of signedData under the app's public key.
     * Throws IOException when the key constant cannot be read as an X.509 RSA key.
     */
    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so null arguments return false here instead
        // of failing later in decode or getBytes.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE64_PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data or key.");
            return false;
        }
        // The key is parsed again on every call; nothing is cached between calls.
        PublicKey key = generatePublicKey(BASE64_PUBLIC_KEY);
        return verify(key, signedData, signature);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and the second catch
            // turns that into IOException, just as it does for bytes that are not an X.509
            // SubjectPublicKeyInfo.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid public key: " + e);
        }
    }

    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // The signature is decoded before any crypto work, so a garbled signature comes back
            // as false instead of as an exception to the caller.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding of the signature failed.");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // The bytes hashed here must be exactly the bytes that were signed; UTF-8 keeps any
            // non-ASCII characters in the JSON matching.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            Log.w(TAG, "Signature verification failed: " + e);
            return false;
        }
    }
}
