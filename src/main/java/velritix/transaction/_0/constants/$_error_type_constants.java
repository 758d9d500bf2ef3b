/*
 * Defines the module's two intersection error types in two phases: $error_type_init creates them,
 * and $populate_error_types later sets each one's detail type, a map of Cloneable, and its set of
 * type ids.
 */
package velritix.transaction._0.constants;

import ballerina.lang$0046value._0.$_init;

import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class $_error_type_constants {

    public static BErrorType $errorType0;
    public static BErrorType $errorType1;

    private $_error_type_constants() {
    }

    /**
     * Creates both error types in $module1 without a detail type or type ids.
     * $populate_error_types must follow before either type is used.
     */
    public static void $error_type_init() {
        $errorType0 =
                new BErrorType("$anonIntersectionErrorType$_0", $_module_constants.$module1);
        $errorType1 =
                new BErrorType("$anonIntersectionErrorType$_3", $_module_constants.$module1);
    }

    //Populate function for errorType "$errorType0"
    static void populateListenerErrorType() {

        // $_init here is the lang.value module's class, not this module's, and it supplies the
        // Cloneable type.
        $errorType0.setDetailType(new BMapType($_init.$type$Cloneable, false));

        BTypeIdSet typeIdSet = new BTypeIdSet();
        // The error is identified first as the http module's ListenerError, marked primary, and
        // also carries that module's Error id.
        typeIdSet.add($_module_constants.$module5, "ListenerError", true);
        typeIdSet.add($_module_constants.$module5, "Error", false);

        $errorType0.setTypeIdSet(typeIdSet);
    }

    //Populate function for errorType "$errorType1"
    static void populateErrorType() {

        $errorType1.setDetailType(new BMapType($_init.$type$Cloneable, false));

        BTypeIdSet typeIdSet = new BTypeIdSet();
        // A single primary id, Error from lang.transaction.
        typeIdSet.add($_module_constants.$module6, "Error", true);

        $errorType1.setTypeIdSet(typeIdSet);
    }

    public static void $populate_error_types() {
        populateListenerErrorType();
        populateErrorType();
    }
}
