/*
 * Saves the locals of the largest module init function, one field per slot index, each typed to
 * the value it holds: maps, arrays, strings, typedescs, a decimal and a function value. Fields
 * exist only for the slots that need saving, so numbers skip; adding a slot means adding a field
 * of matching type.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622 {
    public Object _0;
    public BObject _1;
    public Object _3;
    public MapValue _4;
    public Object _11;
    /**
     * FPValue is the runtime's function-value type, so this slot holds a callable rather than
     * data.
     */
    public FPValue _12;
    public ArrayValue _16;
    public DecimalValue _17;
    public ArrayValue _22;
    public BString _28;
    public BString _30;
    public BString _32;
    public BString _34;
    public BString _36;
    public TypedescValue _38;
    public TypedescValue _40;
    /**
     * A primitive boolean, so it reads false until set, unlike the reference slots, which read
     * null.
     */
    public boolean _46;
    public BString _48;
    public BString _50;
    public BString _52;
    public BString _54;
    public TypedescValue _56;
    public Object _64;
    public BString _66;
    public BString _68;
    public BString _70;
    public BString _72;
    public TypedescValue _74;
    public TypedescValue _76;
    public BString _84;
    public BString _86;
    public BString _88;
    public BString _90;
    public TypedescValue _92;
    public BString _103;
    public Object _118;
    public Object _119;
    public ErrorValue _125;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    public $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622() {
    }
}
