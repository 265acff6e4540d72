// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface KeyAgreementFactory {
    Object createKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
