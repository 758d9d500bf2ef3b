package velritix.transaction._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This module's union types. $_array_type_constants.$array_type_init and
 * $_typeref_type_constants.$typeref_type_init must run first, since members refer to their fields.
 */
public class $_union_type_constants {

    public static BUnionType $unionType0;
    public static BUnionType $unionType1;
    public static BUnionType $unionType4;
    public static BUnionType $unionType5;
    public static BUnionType $unionType8;
    public static BUnionType $unionType9;
    public static BUnionType $unionType11;

    private $_union_type_constants() {
    }

    public static void $union_type_init() {
        // error?: the log module's default for an error argument.
        $unionType0 = new BUnionType(PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL);
        // StackFrame[]?: the log module's default for a stack trace.
        $unionType1 = new BUnionType($_array_type_constants.$arrayType1, PredefinedTypes.TYPE_NULL);
        // Element types of $arrayType2 and $arrayType3, which nothing reads; the code names no members.
        $unionType4 = new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_NULL);
        $unionType5 = new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_NULL);
        // Element type of the protocol list that data.toProtocolArray fills with LocalProtocol records.
        $unionType8 = new BUnionType($_typeref_type_constants.$typeRefType$LocalProtocol,
                $_typeref_type_constants.$typeRefType$RemoteProtocol);
        // int?: the time module's precision default.
        $unionType9 = new BUnionType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_NULL);
        // time:Civil?: the task module's start and end times.
        $unionType11 = new BUnionType(ballerina.time._2.constants.$_typeref_type_constants.$typeRefType$Civil,
                PredefinedTypes.TYPE_NULL);
    }
}
