// Stand-in for a library's quiet stream closer.
package support;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            }
            catch (IOException e) {
            }
        }
    }
}
