/*
 * Holds one function's saved values as public fields typed as runtime strings, arrays, maps,
 * function pointers and objects, plus primitive longs, a boolean, and state, functionInvocation,
 * yieldLocation and yieldStatus; it has no methods, so callers work on the fields directly.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$LocalParticipant_notify {
    public Object _1;
    public BString _2;
    public Object _3;
    public BString _4;
    public BString _7;
    public BString _8;
    /**
     * A primitive boolean, false until set, unlike the reference fields, which start null.
     */
    public boolean _10;
    public long _12;
    public ArrayValue _15;
    public ArrayValue _17;
    public long _21;
    public MapValue _23;
    public BString _34;
    public BString _36;
    public BString _38;
    public Object _46;
    public FPValue _48;
    public Object _50;
    public FPValue _53;
    public MapValue _55;
    public BString _63;
    public BString _65;
    public BObject _67;
    public Object _75;
    public Object _76;
    public long _87;
    public ArrayValue _90;
    public Object _101;
    public BString _102;
    public BString _104;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Sets nothing, so the three long fields start at 0.
     */
    public $frame$LocalParticipant_notify() {
    }
}
