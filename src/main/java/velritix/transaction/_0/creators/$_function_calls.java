/*
 * Routes a call made by function name to the matching static method in the module's classes,
 * unpacking positional arguments from an Object array. The strand is passed through unchanged to
 * every target. Most arguments are cast by position to the type the target takes, so the array
 * must be built in the target's parameter order. Cases whose target result is not used hand back
 * null, and a name with no case raises an ErrorValue. No state is held, so each call is
 * independent of the others.
 */
package velritix.transaction._0.creators;

import velritix.transaction._0.$_init;
import velritix.transaction._0._2pc_remote_participant;
import velritix.transaction._0._2pc_transaction;
import velritix.transaction._0.commons;
import velritix.transaction._0.connector_initiator;
import velritix.transaction._0.connector_participant_2pc;
import velritix.transaction._0.data;
import velritix.transaction._0.internal;
import velritix.transaction._0.service_initiator;
import velritix.transaction._0.service_participant_2pc;
import velritix.transaction._0.transaction;
import velritix.transaction._0.transaction_block;

import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_function_calls {

    /**
     * Matches $functionName exactly and case-sensitively, and a null name throws
     * NullPointerException from the string switch. $args is only indexed inside a case, so for
     * targets that take no arguments a null or empty array is accepted. Each case reads fixed
     * indices, so extra trailing elements are ignored.
     */
    public static java.lang.Object call(io.ballerina.runtime.internal.scheduling.Strand $strand,
         java.lang.String $functionName, java.lang.Object[] $args) {
        switch ($functionName) {
            // The first six cases take only the strand, read nothing from $args, and all dispatch
            // to $_init.
            case "$gen$$0046$0060init$0062":
                return $_init.$gen$$0046$0060init$0062($strand);
            case "$gen$$0046$0060start$0062":
                return $_init.$gen$$0046$0060start$0062($strand);
            case "$gen$$0046$0060stop$0062":
                // The target's result, if any, is dropped and the caller gets null. The same
                // pattern recurs in every case that returns null after its call.
                $_init.$gen$$0046$0060stop$0062($strand);
                return null;
            case "$moduleExecute":
                return $_init.$moduleExecute($strand);
            case "$moduleInit":
                return $_init.$moduleInit($strand);
            case "$moduleStart":
                return $_init.$moduleStart($strand);
            // From here on, cases read $args by fixed index. A shorter array throws
            // ArrayIndexOutOfBoundsException, and an element of the wrong class throws
            // ClassCastException. Both happen while arguments are evaluated, before the target
            // runs.
            case "$rollbackTransaction_err":
                return internal.$rollbackTransaction_err($strand, (io.ballerina.runtime.api.values.BString) $args[0]);
            // $args[1] is passed as a plain Object, so this layer accepts any value there and
            // leaves checking to the target. The same holds for the uncast arguments of
            // beginTransaction, prepareError, protoName, rollbackTransaction,
            // setTransactionContext and startTransaction.
            case "$rollbackTransaction_shouldRetry":
                return internal.$rollbackTransaction_shouldRetry($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , $args[1]);
            // The element must be an instance of the internal MapValue class, because any other
            // map implementation fails the cast.
            case "$setTransactionContext_prevAttempt":
                return internal
                      .$setTransactionContext_prevAttempt($strand, (MapValue) $args[0]);
            case "$startTransaction_prevAttempt":
                return internal
                      .$startTransaction_prevAttempt($strand, (io.ballerina.runtime.api.values.BString) $args[0]);
            // Two names lead to two distinct methods of _2pc_transaction that take the same two
            // BString arguments in the same order. They are separate cases, not aliases.
            case "$TwoPhaseCommitTransaction_$init$_coordinationType":
                return _2pc_transaction
                      .$TwoPhaseCommitTransaction_$init$_coordinationType($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "$TwoPhaseCommitTransaction_TwoPhaseCommitTransaction_init_coordinationType":
                return _2pc_transaction
                      .$TwoPhaseCommitTransaction_TwoPhaseCommitTransaction_init_coordinationType($strand,
                     (io.ballerina.runtime.api.values.BString) $args[0], (io.ballerina.runtime.api.values.BString) $args[1]
                    );
            case "$prepareError_err":
                return commons.$prepareError_err($strand, (io.ballerina.runtime.api.values.BString) $args[0]);
            case "abortResourceManagers":
                return internal.abortResourceManagers($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "abortTransaction":
                return transaction_block.abortTransaction($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "beginRemoteParticipant":
                transaction_block.beginRemoteParticipant($strand, (io.ballerina.runtime.api.values.BString) $args[0]);
                return null;
            // Reads four elements: $args[0] uncast, then BStrings at positions 1 to 3. For
            // example, an array of length 3 passes the first three reads, then fails at $args[3]
            // with ArrayIndexOutOfBoundsException before beginTransaction is entered.
            case "beginTransaction":
                return transaction_block.beginTransaction($strand, $args[0]
                    , (io.ballerina.runtime.api.values.BString) $args[1], (io.ballerina.runtime.api.values.BString) $args[2]
                    , (io.ballerina.runtime.api.values.BString) $args[3]);
            case "checkIfTransactional":
                internal.checkIfTransactional($strand);
                return null;
            case "cleanupTransactionContext":
                internal.cleanupTransactionContext($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
                return null;
            case "cleanupTransactions":
                return commons.cleanupTransactions($strand);
            case "cleanResourceManagers":
                internal.cleanResourceManagers($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
                return null;
            case "commitResourceManagers":
                return internal.commitResourceManagers($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "createTransactionContext":
                return commons.createTransactionContext($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "createTrxContextFromGlobalID":
                transaction_block.createTrxContextFromGlobalID($strand);
                return null;
            // Worked example: call(strand, "endTransaction", new Object[]{a, b}) with two BStrings
            // returns whatever transaction_block.endTransaction gives for (strand, a, b). With new
            // Object[]{a} the call throws at $args[1].
            case "endTransaction":
                return transaction_block.endTransaction($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    , (io.ballerina.runtime.api.values.BString) $args[1]);
            // These two cases need a BObject at $args[0], so a BString or any other value fails
            // the cast.
            case "externToMillisecondsInt":
                return internal.externToMillisecondsInt($strand, (io.ballerina.runtime.api.values.BObject) $args[0]
                    );
            case "externToString":
                return internal.externToString($strand, (io.ballerina.runtime.api.values.BObject) $args[0]
                    );
            // This case and the next three take only the strand, so like the lifecycle cases they
            // never touch $args.
            case "getAndClearFailure":
                return internal.getAndClearFailure($strand);
            case "getAvailablePort":
                return internal.getAvailablePort($strand);
            case "getCommitHandlerList":
                return internal.getCommitHandlerList($strand);
            case "getCoordinationTypeToProtocolsMap":
                return service_initiator.getCoordinationTypeToProtocolsMap($strand);
            case "getCoordinatorProtocolAt":
                return commons.getCoordinatorProtocolAt($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "getHostAddress":
                return internal.getHostAddress($strand);
            case "getInitiatorClient":
                return commons.getInitiatorClient($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
            case "getParticipant2pcClient":
                return commons.getParticipant2pcClient($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
            case "getParticipantId":
                return commons.getParticipantId($strand, (io.ballerina.runtime.api.values.BString) $args[0]);
            case "getParticipantProtocolAt":
                return commons.getParticipantProtocolAt($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "getParticipatedTransactionId":
                return commons.getParticipatedTransactionId($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            // getRollbackHandlerList, getRollbackOnlyError and the two timeout getters below also
            // read no arguments.
            case "getRollbackHandlerList":
                return internal.getRollbackHandlerList($strand);
            case "getRollbackOnlyError":
                return internal.getRollbackOnlyError($strand);
            case "getTransactionAutoCommitTimeout":
                return internal.getTransactionAutoCommitTimeout($strand);
            case "getTransactionCleanupTimeout":
                return internal.getTransactionCleanupTimeout($strand);
            case "hasInitiatedTransaction":
                return commons.hasInitiatedTransaction($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
            // Takes mixed argument classes: a BString at 0 and a MapValue at 1. Swapping them
            // fails at the first cast.
            case "isRegisteredParticipant":
                return commons.isRegisteredParticipant($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (MapValue) $args[1]);
            case "isTransactional":
                return internal.isTransactional($strand);
            case "isValidCoordinationType":
                return commons.isValidCoordinationType($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
            case "notifyAbort":
                internal.notifyAbort($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
                return null;
            case "notifyCommit":
                return internal.notifyCommit($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            case "notifyRemoteParticipantOnFailure":
                transaction_block.notifyRemoteParticipantOnFailure($strand);
                return null;
            case "prepareError":
                return commons.prepareError($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , $args[1]);
            case "prepareResourceManagers":
                return internal.prepareResourceManagers($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
            // $args[1] must be the internal ArrayValue class, as with the last argument of
            // registerParticipantWithRemoteInitiator and the only argument of toProtocolArray.
            case "protocolCompatible":
                return commons.protocolCompatible($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (ArrayValue) $args[1]);
            case "protoName":
                return commons.protoName($strand, $args[0]);
            // Takes three BStrings at positions 0 to 2. The next case adds an ArrayValue at
            // position 3, so arrays for the two are not interchangeable even though their first
            // three element types match.
            case "registerLocalParticipantWithInitiator":
                return commons
                      .registerLocalParticipantWithInitiator($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]
                     , (io.ballerina.runtime.api.values.BString) $args[2]);
            case "registerParticipantWithRemoteInitiator":
                return commons
                      .registerParticipantWithRemoteInitiator($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]
                     , (io.ballerina.runtime.api.values.BString) $args[2]
                     , (ArrayValue) $args[3]);
            case "registerRemoteParticipant":
                return transaction_block.registerRemoteParticipant($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
            case "removeInitiatedTransaction":
                commons.removeInitiatedTransaction($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
                return null;
            case "removeParticipatedTransaction":
                commons.removeParticipatedTransaction($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    );
                return null;
            case "respondToBadRequest":
                commons.respondToBadRequest($strand, (io.ballerina.runtime.api.values.BObject) $args[0]
                     , (io.ballerina.runtime.api.values.BString) $args[1]);
                return null;
            // $args[2] is cast to Boolean. A null element passes the cast itself, while any
            // non-Boolean value fails it.
            case "rollbackTransaction":
                internal.rollbackTransaction($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                     , $args[1], (java.lang.Boolean) $args[2]);
                return null;
            case "setContextAsNonTransactional":
                internal.setContextAsNonTransactional($strand);
                return null;
            case "setTransactionContext":
                internal.setTransactionContext($strand, (MapValue) $args[0]
                     , $args[1]);
                return null;
            // Returns the target's result unchanged, including null. A caller therefore cannot
            // tell a null result here from a case that discards its result.
            case "startTransaction":
                return internal.startTransaction($strand, (io.ballerina.runtime.api.values.BString) $args[0]
                    , $args[1]);
            case "startTransactionCoordinator":
                return internal.startTransactionCoordinator($strand);
            case "toProtocolArray":
                return data.toProtocolArray($strand, (ArrayValue) $args[0]
                    );
            case "uuid":
                return internal.uuid($strand);
            // Each annotation case takes only the strand and returns its target's result. The
            // label must match the target method name exactly, and these cases are spread across
            // six classes.
            case "$annot_func$_2067":
                return transaction_block.$annot_func$_2067($strand);
            case "$annot_func$_2068":
                return transaction_block.$annot_func$_2068($strand);
            case "$annot_func$_2069":
                return transaction_block.$annot_func$_2069($strand);
            case "$annot_func$_2070":
                return transaction_block.$annot_func$_2070($strand);
            case "$annot_func$_2071":
                return _2pc_remote_participant.$annot_func$_2071($strand);
            case "$annot_func$_2072":
                return _2pc_remote_participant.$annot_func$_2072($strand);
            case "$annot_func$_2073":
                return _2pc_remote_participant.$annot_func$_2073($strand);
            case "$annot_func$_2074":
                return _2pc_remote_participant.$annot_func$_2074($strand);
            case "$annot_func$_2075":
                return _2pc_remote_participant.$annot_func$_2075($strand);
            case "$annot_func$_2076":
                return _2pc_remote_participant.$annot_func$_2076($strand);
            case "$annot_func$_2077":
                return _2pc_remote_participant.$annot_func$_2077($strand);
            case "$annot_func$_2078":
                return _2pc_remote_participant.$annot_func$_2078($strand);
            case "$annot_func$_2079":
                return connector_initiator.$annot_func$_2079($strand);
            case "$annot_func$_2080":
                return connector_initiator.$annot_func$_2080($strand);
            case "$annot_func$_2081":
                return connector_participant_2pc.$annot_func$_2081($strand);
            case "$annot_func$_2082":
                return connector_participant_2pc.$annot_func$_2082($strand);
            case "$annot_func$_2083":
                return connector_participant_2pc.$annot_func$_2083($strand);
            case "$annot_func$_2084":
                return connector_participant_2pc.$annot_func$_2084($strand);
            case "$annot_func$_2085":
                return service_initiator.$annot_func$_2085($strand);
            case "$annot_func$_2086":
                return service_participant_2pc.$annot_func$_2086($strand);
            case "$annot_func$_2087":
                return service_participant_2pc.$annot_func$_2087($strand);
            // These five cases route to methods of the transaction class whose names match the
            // case labels character for character. Like the annotation cases, they read no
            // arguments.
            case "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620":
                return transaction.$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620($strand);
            case "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621":
                return transaction.$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00621($strand);
            case "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622":
                return transaction.$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00622($strand);
            case "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623":
                return transaction.$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00623($strand);
            case "$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624":
                return transaction.$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00624($strand);
            // The two lambda cases call into commons and, like the other discarding cases, always
            // answer null.
            case "$lambda$_0":
                commons.$lambda$_0($strand);
                return null;
            case "$lambda$_1":
                commons.$lambda$_1($strand);
                return null;
        }
        // Reached only when no case matched. An unknown or misspelled name therefore surfaces as a
        // thrown ErrorValue whose message ends with that name, never as a null result.
        throw new ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such function: " + $functionName));
    }
}
