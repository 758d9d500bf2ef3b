// Stand-in for the host's lang.error module (its type references), written for this project.
package ballerina.lang$0046error._0.constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $_typeref_type_constants {

    private static final Module MODULE = new Module("ballerina", "lang.error", "0", false);

    public static final Type $typeRefType$StackFrame =
            new BTypeReferenceType("StackFrame", MODULE, new BRecordType("StackFrame", MODULE, 0, true, 0));
}
