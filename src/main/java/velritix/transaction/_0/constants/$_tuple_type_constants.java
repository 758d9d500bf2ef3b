package velritix.transaction._0.constants;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.List;

/**
 * This module's tuple types. $_init's object types must exist first.
 */
public class $_tuple_type_constants {

    public static BTupleType $tupleType0;

    private $_tuple_type_constants() {
    }

    public static void $tuple_type_init() {
        // What LocalParticipant.prepare returns: [its prepare result (a string, an error or nil), the participant].
        Type prepareResult = new BUnionType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_ERROR,
                PredefinedTypes.TYPE_NULL);
        $tupleType0 = new BTupleType(List.of(prepareResult, $_init.$type$LocalParticipant));
    }
}
