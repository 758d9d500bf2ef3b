/*
 * Holds one function's saved values in five typed public fields plus state, functionInvocation,
 * yieldLocation and yieldStatus, with no methods of its own.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$LocalParticipant_init {
    public Object _1;
    public BString _2;
    public BObject _3;
    public ArrayValue _4;
    public BString _8;
    /**
     * Starts at 0; nothing here limits its range.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    public $frame$LocalParticipant_init() {
    }
}
