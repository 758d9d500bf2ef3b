package velritix.transaction._0.frames;

import io.ballerina.runtime.internal.values.MapValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$TransactionContext$gen$$0046$0060init$0062 {
    public Object _1;
    public MapValue $__self;
    public Object _3;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    public $frame$TransactionContext$gen$$0046$0060init$0062() {
    }
}
