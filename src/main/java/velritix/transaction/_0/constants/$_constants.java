/*
 * Copies module-level string constants from $_string_constants_0 into the static fields of this
 * module's $_init, giving names to transaction commands, prepare and notify results, outcomes,
 * states and protocols. $constant_init is the entry point and only calls constantInit0.
 */
package velritix.transaction._0.constants;

import velritix.transaction._0.$_init;

public class $_constants {
    private $_constants() {
    }

    static void constantInit0() {
        // These reads take whatever $_string_constants_0 holds at call time, so it must be set up
        // first or these fields receive null.
        $_init.basePath = $_string_constants_0.$bString112;
        $_init.TRANSACTION_CONTEXT_VERSION = $_string_constants_0.$bString12;
        $_init.COMMAND_PREPARE = $_string_constants_0.$bString137;
        $_init.COMMAND_COMMIT = $_string_constants_0.$bString32;
        $_init.COMMAND_ABORT = $_string_constants_0.$bString35;
        $_init.PREPARE_RESULT_PREPARED_STR = $_string_constants_0.$bString20;
        $_init.PREPARE_RESULT_ABORTED_STR = $_string_constants_0.$bString21;
        // Several names share one string object: $bString22 backs every committed result, outcome
        // and state, $bString21 every aborted one and $bString20 the prepared ones, so changing
        // one of those constants changes all of its names together.
        $_init.PREPARE_RESULT_COMMITTED_STR = $_string_constants_0.$bString22;
        $_init.PREPARE_RESULT_READ_ONLY_STR = $_string_constants_0.$bString23;
        $_init.PREPARE_RESULT_FAILED_STR = $_string_constants_0.$bString100;
        $_init.NOTIFY_RESULT_NOT_PREPARED_STR = $_string_constants_0.$bString34;
        $_init.NOTIFY_RESULT_FAILED_EOT_STR = $_string_constants_0.$bString33;
        $_init.NOTIFY_RESULT_COMMITTED_STR = $_string_constants_0.$bString22;
        $_init.NOTIFY_RESULT_ABORTED_STR = $_string_constants_0.$bString21;
        $_init.OUTCOME_COMMITTED = $_string_constants_0.$bString22;
        $_init.OUTCOME_ABORTED = $_string_constants_0.$bString21;
        $_init.OUTCOME_MIXED = $_string_constants_0.$bString57;
        $_init.OUTCOME_HAZARD = $_string_constants_0.$bString53;
        $_init.TRANSACTION_UNKNOWN = $_string_constants_0.$bString25;
        $_init.TXN_STATE_ACTIVE = $_string_constants_0.$bString71;
        $_init.TXN_STATE_PREPARED = $_string_constants_0.$bString20;
        $_init.TXN_STATE_COMMITTED = $_string_constants_0.$bString22;
        $_init.TXN_STATE_ABORTED = $_string_constants_0.$bString21;
        $_init.PREPARE_RESULT_PREPARED = $_string_constants_0.$bString20;
        $_init.PREPARE_RESULT_ABORTED = $_string_constants_0.$bString21;
        $_init.PREPARE_RESULT_COMMITTED = $_string_constants_0.$bString22;
        $_init.PREPARE_RESULT_READ_ONLY = $_string_constants_0.$bString23;
        $_init.NOTIFY_RESULT_COMMITTED = $_string_constants_0.$bString22;
        $_init.NOTIFY_RESULT_ABORTED = $_string_constants_0.$bString21;
        // Decision values reuse the command strings, $bString32 for commit and $bString35 for
        // abort, so a decision and its matching command hold the same string.
        $_init.PREPARE_DECISION_COMMIT = $_string_constants_0.$bString32;
        $_init.PREPARE_DECISION_ABORT = $_string_constants_0.$bString35;
        $_init.TWO_PHASE_COMMIT = $_string_constants_0.$bString116;
        $_init.PROTOCOL_COMPLETION = $_string_constants_0.$bString129;
        $_init.PROTOCOL_VOLATILE = $_string_constants_0.$bString54;
        $_init.PROTOCOL_DURABLE = $_string_constants_0.$bString55;
    }

    public static void $constant_init() {
        constantInit0();
    }
}
