// Stand-in for the host's time module (its type references), written for this project.
package ballerina.time._2.constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.List;

public class $_typeref_type_constants {

    private static final Module MODULE = new Module("ballerina", "time", "2", false);

    /** [seconds since the epoch, fraction of a second]. */
    public static final Type $typeRefType$Utc = new BTypeReferenceType("Utc", MODULE,
            new BTupleType(List.of(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL)));
    /** Calendar date and time of day in UTC: year, month, day, hour, minute, second. */
    public static final Type $typeRefType$Civil =
            new BTypeReferenceType("Civil", MODULE, new BRecordType("Civil", MODULE, 0, false, 0));
}
