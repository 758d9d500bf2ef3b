/*
 * Same layout as the …init$00620 frame, slot for slot; numbering follows slot indices, so _6 and
 * _10 sit at the same indices in both functions.
 */
package velritix.transaction._0.frames;

import io.ballerina.runtime.internal.values.ErrorValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621 {
    public Object _0;
    public Object _3;
    public Object _4;
    public boolean _6;
    public ErrorValue _10;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    public $frame$$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621() {
    }
}
