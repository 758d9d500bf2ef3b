// Stand-in for the host's task module (its type references), written for this project.
package ballerina.task._2.constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $_typeref_type_constants {

    private static final Module MODULE = new Module("ballerina", "task", "2", false);

    /** An object with a method execute(), run on every trigger. */
    public static final Type $typeRefType$Job =
            new BTypeReferenceType("Job", MODULE, new BObjectType("Job", MODULE, 0L));
    public static final Type $typeRefType$TaskPolicy =
            new BTypeReferenceType("TaskPolicy", MODULE, new BRecordType("TaskPolicy", MODULE, 0L, true, 0));
}
