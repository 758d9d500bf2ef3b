/*
 * Holds one function's saved values in array, map, long, boolean and Object fields, plus state,
 * functionInvocation, yieldLocation and yieldStatus; no methods.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$toProtocolArray {
    public ArrayValue _0;
    public ArrayValue _1;
    public ArrayValue _2;
    /**
     * This and the next field are primitive longs, so both start at 0 and never hold null.
     */
    public long _4;
    public long _5;
    public ArrayValue _8;
    public boolean _13;
    public MapValue _14;
    public MapValue _21;
    public Object _28;
    public ArrayValue _31;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Leaves every field at its Java default.
     */
    public $frame$toProtocolArray() {
    }
}
