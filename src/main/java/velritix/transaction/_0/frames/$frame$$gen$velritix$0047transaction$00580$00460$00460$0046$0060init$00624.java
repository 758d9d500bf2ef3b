/*
 * Holds one function's saved values as public fields typed as runtime maps, objects, decimals,
 * function pointers, a long and a boolean, plus state, functionInvocation, yieldLocation and
 * yieldStatus; it has no methods, so callers read and write the fields directly.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624 {
    public Object _0;
    public BObject _2;
    public Object _4;
    public MapValue _8;
    public Object _9;
    public BObject _10;
    public BObject _11;
    public Object _13;
    public DecimalValue _17;
    /**
     * A primitive long, so it can never be null and starts at 0.
     */
    public long _19;
    public FPValue _22;
    public MapValue _24;
    public Object _25;
    public FPValue _30;
    public MapValue _32;
    public FPValue _38;
    /**
     * A primitive boolean, false in a new frame.
     */
    public boolean _47;
    public ErrorValue _51;
    public Object _56;
    public MapValue _57;
    public BString _58;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Leaves every field at its Java default.
     */
    public $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624() {
    }
}
