// Stand-in for the host's time module (its module state), written for this project.
package ballerina.time._2;

import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $_init {

    public static final MapValue $annotation_data = new MapValueImpl<>();
}
