// Stand-in for Play Core internals named by app/util/CompatHelper and oblanex/AppHelper: signatures only.
package app.util;

import java.io.IOException;
import java.security.cert.X509Certificate;

public class ApkSignatureVerifier {
    /**
     * Always throws, unlike the real verifier, which returns the certificates of a signed APK.
     */
    public static X509Certificate[][] verify(String apkPath) throws MissingSignatureException, IOException {
        throw new MissingSignatureException();
    }
}
