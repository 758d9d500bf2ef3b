// Stand-in for the host's log module (writes to stderr), written for this project.
package ballerina.log._2;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.time.Instant;
import java.util.Map;

public class natives {

    private natives() {
    }

    /** No error. */
    public static Object $printDebug_error(Strand strand, BString msg) {
        return null;
    }

    /** No stack trace. */
    public static Object $printDebug_stackTrace(Strand strand, BString msg, Object error) {
        return null;
    }

    public static Object printDebug(Strand strand, BString msg, Object error, Object stackTrace, MapValue keyValues) {
        print("DEBUG", msg, error, keyValues);
        return null;
    }

    /** One line: time, level, message, then the error's message and the key-value pairs, if any. */
    @SuppressWarnings("unchecked")
    static void print(String level, BString msg, Object error, MapValue keyValues) {
        StringBuilder line = new StringBuilder("time=").append(Instant.now()).append(" level=").append(level)
                .append(" message=\"").append(msg).append('"');
        if (error instanceof BError) {
            line.append(" error=\"").append(((BError) error).getMessage()).append('"');
        }
        if (keyValues != null) {
            for (Object e : keyValues.entrySet()) {
                Map.Entry<Object, Object> kv = (Map.Entry<Object, Object>) e;
                line.append(' ').append(kv.getKey()).append('=').append(kv.getValue());
            }
        }
        System.err.println(line);
    }
}
