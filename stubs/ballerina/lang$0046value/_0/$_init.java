// Stand-in for the host's lang.value module (its types), written for this project.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;

public class $_init {

    /** Any value that can be cloned; the stand-in's type checks treat it like any. */
    public static final Type $type$Cloneable = PredefinedTypes.TYPE_ANY;
}
