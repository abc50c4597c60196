// Stand-in for guava's CharSource: a quiet reader close (abstract, open: guava's subclasses still link).
package com.google.common.io;

import java.io.BufferedReader;
import java.io.IOException;

public abstract class CharSource {
    public static void closeQuietly(BufferedReader reader) {
        try {
            reader.close();
        } catch (IOException ignored) {
        }
    }
}
