package velritix.transaction._0.frames;

import io.ballerina.runtime.internal.values.MapValue;

/** Saved locals of a resumable function (unused while nothing yields). */
public class $frame$TransactionParticipantConfig$gen$$0046$0060init$0062 {
    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;

    public $frame$TransactionParticipantConfig$gen$$0046$0060init$0062() {
    }
}
