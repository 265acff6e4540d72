// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package streams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }

    public static long copy(InputStream in, OutputStream out, boolean close) throws IOException {
        return 0;
    }
}
