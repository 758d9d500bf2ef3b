/*
 * Holds one function's saved values in public fields, plus state, functionInvocation,
 * yieldLocation and yieldStatus; with no methods, every read and write goes to the fields
 * directly.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623 {
    public Object _0;
    public BObject _2;
    public Object _4;
    public Object _8;
    public BString _10;
    public Object _14;
    public Object _15;
    public boolean _17;
    public ErrorValue _21;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    /**
     * Sets nothing: references stay null, the int fields 0 and the boolean false.
     */
    public $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623() {
    }
}
