/*
 * Holds one function's saved values in two map fields, an array and a string, plus state,
 * functionInvocation, yieldLocation and yieldStatus; no methods.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$getCoordinationTypeToProtocolsMap {
    public MapValue _0;
    public ArrayValue _1;
    public BString _4;
    public MapValue _7;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Leaves references null and the int fields at 0.
     */
    public $frame$getCoordinationTypeToProtocolsMap() {
    }
}
