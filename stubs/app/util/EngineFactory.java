// Stand-in for Tink internals named by app/util/OverlayCatalog: signatures only.
package app.util;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
