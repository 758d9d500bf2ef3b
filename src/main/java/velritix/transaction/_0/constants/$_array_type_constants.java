/*
 * Holds the ten array types of this module and builds them in two phases: $array_type_init creates
 * every array shell, then $populate_array_types attaches element types for eight of them, pointing
 * at type-reference and union constants here and in the lang.error and lang.transaction modules.
 * $arrayType5 and $arrayType8 get their element types, string and nil, directly in the
 * constructor, so they have no populate step. $array_type_init must run before
 * $populate_array_types, since each populate method dereferences a field that stays null until
 * then.
 */
package velritix.transaction._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class $_array_type_constants {

    /**
     * Each field is null until $array_type_init runs, and every array except 5 and 8 has no
     * element type until $populate_array_types runs.
     */
    public static BArrayType $arrayType0;
    public static BArrayType $arrayType1;
    public static BArrayType $arrayType2;
    public static BArrayType $arrayType3;
    public static BArrayType $arrayType4;
    public static BArrayType $arrayType5;
    public static BArrayType $arrayType6;
    public static BArrayType $arrayType7;
    public static BArrayType $arrayType8;
    public static BArrayType $arrayType9;

    private $_array_type_constants() {
    }

    /**
     * Each call builds new instances and replaces the old ones, so running it again after
     * $populate_array_types drops the element types already set.
     */
    public static void $array_type_init() {
        $arrayType0 = new BArrayType(6, -1, false, true);
        $arrayType1 = new BArrayType(0, -1, false, false);
        $arrayType2 = new BArrayType(1, -1, false, true);
        $arrayType3 = new BArrayType(1, -1, false, true);
        $arrayType4 = new BArrayType(7, -1, false, true);
        $arrayType5 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        $arrayType6 = new BArrayType(0, -1, false, false);
        $arrayType7 = new BArrayType(0, -1, false, false);
        $arrayType8 = new BArrayType(PredefinedTypes.TYPE_NULL, -1, false, 7);
        $arrayType9 = new BArrayType(6, -1, false, true);
    }

    //Populate function for arrayType "$arrayType0"
    static void populateRemoteProtocolArrayType() {
        $arrayType0
                .setElementType($_typeref_type_constants.$typeRefType$RemoteProtocol, 1, false);
    }

    //Populate function for arrayType "$arrayType1"
    static void populateStackFrameArrayType() {
        // The element type comes from the lang.error module's constants, so that module's type
        // references must already be initialized.
        $arrayType1
                .setElementType(
                        ballerina.lang$0046error._0.constants.$_typeref_type_constants.$typeRefType$StackFrame,
                        1, true);
    }

    //Populate function for arrayType "$arrayType2"
    static void populateUnionType4ArrayType() {
        $arrayType2.setElementType($_union_type_constants.$unionType4, 1,
                false);
    }

    //Populate function for arrayType "$arrayType3"
    static void populateUnionType5ArrayType() {
        $arrayType3.setElementType($_union_type_constants.$unionType5, 1,
                false);
    }

    //Populate function for arrayType "$arrayType4"
    static void populateUnionType8ArrayType() {
        $arrayType4.setElementType($_union_type_constants.$unionType8, 1,
                false);
    }

    //Populate function for arrayType "$arrayType6"
    static void populateCommitHandlerArrayType() {
        // Both handler arrays take their element types from lang.transaction's constants and pass
        // true as the third argument, unlike the protocol and union arrays.
        $arrayType6
                .setElementType(ballerina.lang$0046transaction._0.constants.$_typeref_type_constants.$typeRefType$CommitHandler,
                        1, true);
    }

    //Populate function for arrayType "$arrayType7"
    static void populateRollbackHandlerArrayType() {
        $arrayType7
                .setElementType(
                        ballerina.lang$0046transaction._0.constants.$_typeref_type_constants.$typeRefType$RollbackHandler,
                        1, true);
    }

    //Populate function for arrayType "$arrayType9"
    static void populateLocalProtocolArrayType() {
        $arrayType9
                .setElementType($_typeref_type_constants.$typeRefType$LocalProtocol, 1, false);
    }

    /**
     * Each populate method touches a different array, so the order between them does not matter;
     * what matters is that every referenced type constant already exists.
     */
    public static void $populate_array_types() {
        populateRemoteProtocolArrayType();
        populateStackFrameArrayType();
        populateUnionType4ArrayType();
        populateUnionType5ArrayType();
        populateUnionType8ArrayType();
        populateCommitHandlerArrayType();
        populateRollbackHandlerArrayType();
        populateLocalProtocolArrayType();
    }
}
