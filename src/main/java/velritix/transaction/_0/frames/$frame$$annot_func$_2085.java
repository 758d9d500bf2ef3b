/*
 * Keeps a map, a typedesc and a string as in the 2079 frame, but _5 and _14 are Object, so they
 * can hold any value, including null or an error.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$$annot_func$_2085 {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public Object _5;
    public Object _14;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    public $frame$$annot_func$_2085() {
    }
}
