// Stand-in for the host's log module (its module state), written for this project.
package ballerina.log._2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_init {

    public static final MapValue $annotation_data = new MapValueImpl<>();
    /** Extra key-value pairs written with a log line. */
    public static final TypedescValue $typedesce$KeyValues =
            new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
}
