package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of 2pc_transaction.bal.
 */
public class _2pc_transaction {

    // OWNER H3
    public static Object $TwoPhaseCommitTransaction_$init$_coordinationType(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $TwoPhaseCommitTransaction_TwoPhaseCommitTransaction_init_coordinationType(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
}
