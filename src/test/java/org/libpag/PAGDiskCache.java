// Test class path only: libpag's disk cache without its native library, which the machine running
// the tests doesn't have; the files are kept in memory.
package org.libpag;

import java.util.HashMap;
import java.util.Map;

public class PAGDiskCache {
    /**
     * A static map shared by everything in the JVM until RemoveAll; a write replaces any earlier
     * bytes under the same key and always returns true.
     */
    private static final Map<String, byte[]> FILES = new HashMap<>();
    /**
     * 1L << 30 is 1 GiB; it is only stored for MaxDiskSize to return, and writes never check it.
     */
    private static long maxDiskSize = 1L << 30;

    public static long MaxDiskSize() {
        return maxDiskSize;
    }

    public static void SetMaxDiskSize(long size) {
        maxDiskSize = size;
    }

    public static void RemoveAll() {
        FILES.clear();
    }

    static byte[] ReadFile(String key) {
        return FILES.get(key);
    }

    static boolean WriteFile(String key, byte[] data) {
        FILES.put(key, data);
        return true;
    }
}
