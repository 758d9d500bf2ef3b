// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Attaches the entry stored under a name in a module's annotation map to a function value or an object type. */
public class AnnotationUtils {
    private AnnotationUtils() {
    }

    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        if (globalAnnotMap != null) {
            fpValue.annotations = globalAnnotMap.get(StringUtils.fromString(name));
        }
    }

    /** An entry that is a function value is called on the strand; its result becomes the type's annotations. */
    public static void processObjectCtorAnnotations(BObjectType type, MapValue globalAnnotMap, Strand strand) {
        if (globalAnnotMap == null) {
            return;
        }
        Object entry = globalAnnotMap.get(StringUtils.fromString(type.getName()));
        type.annotations = entry instanceof FPValue ? ((FPValue) entry).call(strand) : entry;
    }
}
