package velritix.transaction._0.frames;

import io.ballerina.runtime.internal.values.MapValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$$annot_func$_2080 {
    public MapValue _0;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    public $frame$$annot_func$_2080() {
    }
}
