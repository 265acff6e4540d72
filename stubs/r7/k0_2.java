// Stand-in for kotlinx-coroutines Job named by app/photoeditor/PhotoEditorLauncher: signatures only.
package r7;

import java.util.concurrent.CancellationException;

public interface k0_2 {
    int i = 0;

    void m(CancellationException cause);

    final class a_2 {
        public static final a_2 j = new a_2();
    }
}
