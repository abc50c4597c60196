// Stand-in for a library list helper.
package collections;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
