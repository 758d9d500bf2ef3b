package velritix.transaction._0;

import ballerina.task._2.scheduler;

import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_constants;
import velritix.transaction._0.constants.$_error_type_constants;
import velritix.transaction._0.constants.$_module_constants;
import velritix.transaction._0.constants.$_tuple_type_constants;
import velritix.transaction._0.constants.$_typeref_type_constants;
import velritix.transaction._0.constants.$_union_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The module's state (its module-level variables, constants and types) and its lifecycle entry
 * points, which the host calls by name through creators.$_function_calls.
 */
public class $_init {

    // Constants, copied in by $_constants.$constant_init.
    public static BString basePath;
    public static BString TRANSACTION_CONTEXT_VERSION;
    public static BString COMMAND_PREPARE;
    public static BString COMMAND_COMMIT;
    public static BString COMMAND_ABORT;
    public static BString PREPARE_RESULT_PREPARED_STR;
    public static BString PREPARE_RESULT_ABORTED_STR;
    public static BString PREPARE_RESULT_COMMITTED_STR;
    public static BString PREPARE_RESULT_READ_ONLY_STR;
    public static BString PREPARE_RESULT_FAILED_STR;
    public static BString NOTIFY_RESULT_NOT_PREPARED_STR;
    public static BString NOTIFY_RESULT_FAILED_EOT_STR;
    public static BString NOTIFY_RESULT_COMMITTED_STR;
    public static BString NOTIFY_RESULT_ABORTED_STR;
    public static BString OUTCOME_COMMITTED;
    public static BString OUTCOME_ABORTED;
    public static BString OUTCOME_MIXED;
    public static BString OUTCOME_HAZARD;
    public static BString TRANSACTION_UNKNOWN;
    public static BString TXN_STATE_ACTIVE;
    public static BString TXN_STATE_PREPARED;
    public static BString TXN_STATE_COMMITTED;
    public static BString TXN_STATE_ABORTED;
    public static BString PREPARE_RESULT_PREPARED;
    public static BString PREPARE_RESULT_ABORTED;
    public static BString PREPARE_RESULT_COMMITTED;
    public static BString PREPARE_RESULT_READ_ONLY;
    public static BString NOTIFY_RESULT_COMMITTED;
    public static BString NOTIFY_RESULT_ABORTED;
    public static BString PREPARE_DECISION_COMMIT;
    public static BString PREPARE_DECISION_ABORT;
    public static BString TWO_PHASE_COMMIT;
    public static BString PROTOCOL_COMPLETION;
    public static BString PROTOCOL_VOLATILE;
    public static BString PROTOCOL_DURABLE;

    // Module-level variables, set by the init chain in transaction.java.
    public static MapValue initiatedTransactions;
    public static MapValue participatedTransactions;
    public static BObject httpClientCache;
    public static ArrayValue currentUtc;
    public static ArrayValue newTime;
    public static MapValue time;
    public static long transactionAutoCommitTimeout;
    public static long transactionCleanupTimeout;
    public static BString registrationPath;
    public static BString registrationPathPattern;
    public static BString coordinatorHost;
    public static long coordinatorPort;
    public static BString initiator2pcCoordinatorBasePath;
    public static BString participant2pcCoordinatorBasePath;
    public static BString initiatorCoordinatorBasePath;
    public static MapValue coordinationTypeToProtocolsMap;
    public static ArrayValue coordinationTypes;
    public static BObject initiatorService;
    public static BObject participant2pcService;
    /** Id of the scheduled cleanup job. */
    public static MapValue result;

    /** Annotations by name; the init chain adds to it, so it exists before the chain runs. */
    public static MapValue $annotation_data = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));

    // Types.
    public static BObjectType $type$TwoPhaseCommitTransaction =
            new BObjectType("TwoPhaseCommitTransaction", $_module_constants.$module1, 0L);
    public static BObjectType $type$LocalParticipant =
            new BObjectType("LocalParticipant", $_module_constants.$module1, 0L);
    public static BObjectType $type$RemoteParticipant =
            new BObjectType("RemoteParticipant", $_module_constants.$module1, 0L);
    public static BObjectType $type$TimestampImpl = new BObjectType("TimestampImpl", $_module_constants.$module1, 0L);
    public static BObjectType $type$Cleanup = new BObjectType("Cleanup", $_module_constants.$module1, 0L);
    public static BObjectType $type$InitiatorClientEP =
            new BObjectType("InitiatorClientEP", $_module_constants.$module1, 0L);
    public static BObjectType $type$Participant2pcClientEP =
            new BObjectType("Participant2pcClientEP", $_module_constants.$module1, 0L);
    /** The initiator service. */
    public static BObjectType $type$$anonType$_0 = new BObjectType("$anonType$_0", $_module_constants.$module1, 0L);
    /** The participant 2pc service. */
    public static BObjectType $type$$anonType$_1 = new BObjectType("$anonType$_1", $_module_constants.$module1, 0L);
    public static BRecordType $type$RemoteProtocol =
            new BRecordType("RemoteProtocol", $_module_constants.$module1, 0L, false, 0);
    public static BRecordType $type$LocalProtocol =
            new BRecordType("LocalProtocol", $_module_constants.$module1, 0L, false, 0);
    public static TypedescValue $typedesce$LocalProtocol = new TypedescValueImpl($type$LocalProtocol, new MapValue[0]);

    static {
        // Runs once, on first use of this class, after the fields above. Order: the arrays exist
        // before the types that name them; type references before the unions that hold them; all
        // of those before the arrays get their element types; the error types after lang.value is
        // there; the constants last.
        $_array_type_constants.$array_type_init();
        $_typeref_type_constants.$typeref_type_init();
        $_union_type_constants.$union_type_init();
        $_tuple_type_constants.$tuple_type_init();
        $_array_type_constants.$populate_array_types();
        $_error_type_constants.$error_type_init();
        $_error_type_constants.$populate_error_types();
        $_constants.$constant_init();
    }

    private $_init() {
    }

    /** Runs the init chain from its first chunk: null, or the first error. */
    public static Object $gen$$0046$0060init$0062(Strand strand) {
        return transaction.$gen$velritix$0047transaction$00580$00460$00460$0046$0060init$00620(strand);
    }

    /** Starts the coordinator: the HTTP listener serving both services. */
    public static Object $gen$$0046$0060start$0062(Strand strand) {
        return internal.startTransactionCoordinator(strand);
    }

    /** Stops the listener and the cleanup job. */
    public static void $gen$$0046$0060stop$0062(Strand strand) {
        if (internal.coordinatorListener != null) {
            internal.coordinatorListener.stop();
        }
        if (result != null) {
            scheduler.unscheduleJob(strand, result);
        }
    }

    public static Object $moduleInit(Strand strand) {
        return $gen$$0046$0060init$0062(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$$0046$0060start$0062(strand);
    }

    /** The module has no main function: nothing to run. */
    public static Object $moduleExecute(Strand strand) {
        return null;
    }
}
