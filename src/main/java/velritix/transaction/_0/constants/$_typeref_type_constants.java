package velritix.transaction._0.constants;

import velritix.transaction._0.$_init;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Named references to this module's record types. $_init must have built its record types first, or
 * the references point at null.
 */
public class $_typeref_type_constants {

    public static BTypeReferenceType $typeRefType$RemoteProtocol;
    public static BTypeReferenceType $typeRefType$LocalProtocol;

    private $_typeref_type_constants() {
    }

    public static void $typeref_type_init() {
        $typeRefType$RemoteProtocol =
                new BTypeReferenceType("RemoteProtocol", $_module_constants.$module1, $_init.$type$RemoteProtocol);
        $typeRefType$LocalProtocol =
                new BTypeReferenceType("LocalProtocol", $_module_constants.$module1, $_init.$type$LocalProtocol);
    }
}
