/*
 * Holds one function's saved values in many public fields, typed as runtime strings, maps, errors,
 * objects, function pointers and a typedesc, plus three booleans and the state,
 * functionInvocation, yieldLocation and yieldStatus fields; with no methods, nothing checks what
 * is stored.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$LocalParticipant_prepareMe {
    public Object _1;
    public BString _2;
    public BString _3;
    public BString _4;
    public BString _7;
    public BString _8;
    public BString _9;
    public BString _11;
    public MapValue _16;
    public BString _18;
    public boolean _22;
    public boolean _23;
    public ErrorValue _26;
    public Object _27;
    public TypedescValue _28;
    public MapValue _29;
    public MapValue _30;
    public Object _31;
    public BObject _32;
    public Object _36;
    public BString _39;
    public BString _43;
    public BString _46;
    public Object _49;
    public FPValue _51;
    public Object _53;
    public FPValue _56;
    public MapValue _58;
    public BString _76;
    /**
     * A primitive boolean, false in a new frame and never null.
     */
    public boolean _82;
    public BString _83;
    public BString _85;
    public BString _98;
    /**
     * Typed Object, so any runtime value or null fits here.
     */
    public Object _104;
    public Object _108;
    public MapValue _113;
    public BString _123;
    public Object _129;
    public Object _133;
    public MapValue _138;
    /**
     * An int, 0 until assigned; nothing here bounds it.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Sets nothing: references stay null, numbers 0, booleans false.
     */
    public $frame$LocalParticipant_prepareMe() {
    }
}
