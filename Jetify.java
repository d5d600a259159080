/*
 * Converts one library archive in a single run: the path in args[0] is read as input and the
 * converted archive is written to args[1]. The processor is built from the default mapping
 * configuration, and the archive is passed to it as its only file mapping.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/** Build step: rewrites an AAR compiled against the old support library to AndroidX, as Gradle's jetifier does. */
@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor(config, false, false, true, null, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true);
    }
}
