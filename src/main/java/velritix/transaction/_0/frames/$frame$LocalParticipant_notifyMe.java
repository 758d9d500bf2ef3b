/*
 * Holds one function's saved values as public fields typed as runtime strings, objects, errors,
 * maps and a typedesc, plus three booleans and the state, functionInvocation, yieldLocation and
 * yieldStatus fields; no methods guard them.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$LocalParticipant_notifyMe {
    public Object _1;
    public BString _2;
    public BString _3;
    public BString _4;
    public BString _5;
    public BObject _7;
    public BString _9;
    public BString _11;
    public boolean _18;
    public boolean _27;
    public BString _28;
    public BString _34;
    public BString _39;
    public ErrorValue _48;
    public Object _49;
    public TypedescValue _50;
    public MapValue _51;
    public MapValue _52;
    public boolean _63;
    public BString _64;
    public BString _70;
    public BString _75;
    /**
     * Typed Object, so it accepts any runtime value or null.
     */
    public Object _85;
    public ErrorValue _89;
    public BString _92;
    public int state;
    public int functionInvocation;
    /**
     * This and yieldStatus stay null until something assigns them.
     */
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Leaves all fields at their defaults.
     */
    public $frame$LocalParticipant_notifyMe() {
    }
}
