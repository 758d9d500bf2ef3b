/*
 * Holds one function's saved values as public fields typed as runtime arrays, strings, maps,
 * function pointers, an object and a typedesc, plus two longs, a boolean and the state,
 * functionInvocation, yieldLocation and yieldStatus fields; it has no methods.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$LocalParticipant_prepare {
    public ArrayValue _1;
    public BString _2;
    public BString _3;
    public BString _6;
    /**
     * A primitive long, starting at 0; it cannot hold null.
     */
    public long _7;
    public ArrayValue _10;
    public ArrayValue _12;
    public long _16;
    public boolean _17;
    public MapValue _18;
    public BString _27;
    public BString _32;
    public Object _36;
    public FPValue _38;
    public Object _40;
    public FPValue _43;
    public MapValue _45;
    public TypedescValue _46;
    public BString _56;
    public BObject _58;
    public BString _62;
    public Object _71;
    /**
     * An int that begins at 0 in every new frame.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Leaves booleans false and references null.
     */
    public $frame$LocalParticipant_prepare() {
    }
}
