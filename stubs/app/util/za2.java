// Stand-in for Tink internals (Cipher engine wrapper) named by app/photoeditor/PhotoEditorLauncher: signatures only.
package app.util;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface za2 {
    Object b(String algorithm, Provider provider) throws GeneralSecurityException;
}
