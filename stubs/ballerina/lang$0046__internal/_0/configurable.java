// Stand-in for the host's lang.__internal module (configurable values), written for this project.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Settings come from the file Config.properties in the working directory (another path through the
 * system property config.file), under the key org.module.name; a Java system property with the same
 * key wins over the file. The version is not part of the key.
 */
public class configurable {

    private configurable() {
    }

    public static boolean hasConfigurableValue(Strand strand, BString org, BString module, BString version,
                                               BString name, TypedescValue type) {
        return lookup(key(org, module, name)) != null;
    }

    public static Object getConfigurableValue(Strand strand, BString org, BString module, BString version,
                                              BString name, TypedescValue type) {
        String key = key(org, module, name);
        String text = lookup(key);
        if (text == null) {
            throw new ErrorValue(StringUtils.fromString("value not provided for required configurable variable '"
                    + key + "'"));
        }
        Type target = type.getDescribingType();
        try {
            if (target == PredefinedTypes.TYPE_INT) {
                return Long.parseLong(text.trim());
            }
            if (target == PredefinedTypes.TYPE_DECIMAL) {
                return new DecimalValue(text.trim());
            }
        } catch (NumberFormatException e) {
            throw new ErrorValue(StringUtils.fromString("invalid value '" + text + "' for configurable variable '"
                    + key + "'"));
        }
        // Any other type, boolean and float included, comes back as the raw string, whereas the
        // Ballerina runtime converts each supported type.
        return StringUtils.fromString(text);
    }

    private static String key(BString org, BString module, BString name) {
        return org.getValue() + "." + module.getValue() + "." + name.getValue();
    }

    private static String lookup(String key) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        // This reads a Java properties file, unlike the Ballerina runtime, which takes
        // configurable values from Config.toml in TOML form.
        Path file = Path.of(System.getProperty("config.file", "Config.properties"));
        if (!Files.isRegularFile(file)) {
            return null;
        }
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            settings.load(in);
        } catch (IOException e) {
            throw new ErrorValue(StringUtils.fromString("cannot read " + file + ": " + e.getMessage()));
        }
        return settings.getProperty(key);
    }
}
