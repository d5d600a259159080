import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Run by aapt.sh over target/classes: SmartRefreshLayout's AARs on Maven Central still name
 * support-library classes (Gradle's jetifier rewrites them in an Android build). This rewrites
 * those names in the class files' constant pools to their AndroidX and material homes.
 * Usage: java Jetify.java DIR
 */
public class Jetify {
    static final Map<String, String> MAP = new LinkedHashMap<>();
    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling");
        MAP.put("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView");
        MAP.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        byte[] marker = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String rel = root.relativize(p).toString();
                if (rel.startsWith("android") || rel.startsWith("java")) continue;
                byte[] in = Files.readAllBytes(p);
                if (indexOf(in, marker) < 0) continue;
                byte[] out = rewrite(in);
                if (out != null) Files.write(p, out);
            }
        }
    }

    /** Returns the class file with mapped names, or null when no name changed. */
    static byte[] rewrite(byte[] in) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(in);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        out.write(in, 0, 8);
        b.position(8);
        int count = b.getShort() & 0xffff;
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = b.get() & 0xff;
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    int len = b.getShort() & 0xffff;
                    String s = new String(in, b.position(), len, StandardCharsets.ISO_8859_1);
                    b.position(b.position() + len);
                    String t = map(s);
                    changed |= !t.equals(s);
                    byte[] tb = t.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(tb.length);
                    out.write(tb);
                    continue;
                case 3: case 4: size = 4; break;
                case 5: case 6: size = 8; i++; break;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                default: throw new IOException("constant pool tag " + tag);
            }
            out.write(in, b.position(), size);
            b.position(b.position() + size);
        }
        if (!changed) return null;
        out.write(in, b.position(), in.length - b.position());
        out.flush();
        return bos.toByteArray();
    }

    static String map(String s) {
        if (!s.contains("android/support/")) return s;
        for (Map.Entry<String, String> e : MAP.entrySet()) s = s.replace(e.getKey(), e.getValue());
        return s;
    }

    static int indexOf(byte[] a, byte[] m) {
        outer:
        for (int i = 0; i + m.length <= a.length; i++) {
            for (int j = 0; j < m.length; j++) if (a[i + j] != m[j]) continue outer;
            return i;
        }
        return -1;
    }
}
