package velritix.transaction._0;

import io.ballerina.runtime.api.values.BString;
import velritix.transaction._0.constants.$_string_constants_0;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Functions of 2pc_transaction.bal.
 */
public class _2pc_transaction {

    /** Default coordination type of TwoPhaseCommitTransaction's $init$: TWO_PHASE_COMMIT. */
    public static Object $TwoPhaseCommitTransaction_$init$_coordinationType(Strand strand, BString transactionId, BString transactionBlockId) {
        return $_string_constants_0.$bString116;
    }
    /** Default coordination type of TwoPhaseCommitTransaction's init: TWO_PHASE_COMMIT. */
    public static Object $TwoPhaseCommitTransaction_TwoPhaseCommitTransaction_init_coordinationType(Strand strand, BString transactionId, BString transactionBlockId) {
        return $_string_constants_0.$bString116;
    }
}
