// Stand-in for the host's cache module (an in-memory key-value store), written for this project.
package ballerina.cache._3;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Entries stay until replaced; nothing expires or is evicted. */
public class $value$Cache extends AbstractObjectValue implements BObject {

    private final Map<BString, Object> entries = new ConcurrentHashMap<>();

    public $value$Cache(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return null;
            // Only the key and value are used; the optional max-age argument the library's cache
            // put accepts is ignored here.
            case "put":
                entries.put((BString) args[0], args[1]);
                return null;
            case "get":
                Object value = entries.get((BString) args[0]);
                return value != null ? value
                        : new ErrorValue(StringUtils.fromString("cache entry not found: " + args[0]));
            case "hasKey":
                return entries.containsKey((BString) args[0]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
