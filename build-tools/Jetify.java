// Rewrites android.support.* references to androidx.* (what Gradle's android.enableJetifier=true does).
// Usage: java -cp <jetifier-processor classpath> Jetify.java <in.jar|in.aar> <out>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Builds a processor from the default mapping config bundled with the library; the
        // positional flags are named in the trailing comments, and only useFallbackIfTypeIsMissing
        // is turned on.
        Processor p = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false,  // reversedMode
                false,  // rewritingSupportLib
                true,   // useFallbackIfTypeIsMissing
                false,  // allowAmbiguousPackages
                false,  // stripSignatures
                null);  // dataBindingVersion
        // args[0] and args[1] are read only here, so a missing argument throws
        // ArrayIndexOutOfBoundsException after the config has already loaded.
        p.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
        System.out.println("jetified " + args[0] + " -> " + args[1]);
    }
}
