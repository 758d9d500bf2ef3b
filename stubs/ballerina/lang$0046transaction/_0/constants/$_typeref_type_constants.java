// Stand-in for the host's lang.transaction module (its type references), written for this project.
package ballerina.lang$0046transaction._0.constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $_typeref_type_constants {

    private static final Module MODULE = new Module("ballerina", "lang.transaction", "0", false);

    /**
     * Both handler types here take no parameters; in lang.transaction a commit handler takes an
     * Info record and a rollback handler takes more.
     */
    public static final Type $typeRefType$CommitHandler = new BTypeReferenceType("CommitHandler", MODULE,
            new BFunctionType(MODULE, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 0L, "CommitHandler"));
    public static final Type $typeRefType$RollbackHandler = new BTypeReferenceType("RollbackHandler", MODULE,
            new BFunctionType(MODULE, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 0L, "RollbackHandler"));
    public static final Type $typeRefType$Error =
            new BTypeReferenceType("Error", MODULE, new BErrorType("Error", MODULE));
}
