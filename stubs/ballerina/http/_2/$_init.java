// stand-in: the http module's members that the transaction module reads
package ballerina.http._2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_init {

    /** Describes the HttpResourceConfig record that resource annotations hold (open: any fields). */
    public static final TypedescValue $typedesce$HttpResourceConfig =
            new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);

    private $_init() {
    }
}
