package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of commons.bal.
 */
public class commons {

    // OWNER H3
    public static BString getParticipatedTransactionId(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object removeParticipatedTransaction(Strand strand, BString participatedTxnId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void removeInitiatedTransaction(Strand strand, BString transactionId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static boolean hasInitiatedTransaction(Strand strand, BString transactionId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static boolean isRegisteredParticipant(Strand strand, BString participantId, MapValue participants) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static boolean isValidCoordinationType(Strand strand, BString coordinationType) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static boolean protocolCompatible(Strand strand, BString coordinationType, ArrayValue participantProtocols) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static BString protoName(Strand strand, Object protocol) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object createTransactionContext(Strand strand, BString coordinationType, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static BString getCoordinatorProtocolAt(Strand strand, BString protocolName, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static BString getParticipantProtocolAt(Strand strand, BString protocolName, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object getInitiatorClient(Strand strand, BString registerAtURL) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object getParticipant2pcClient(Strand strand, BString participantURL) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static BString getParticipantId(Strand strand, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object prepareError(Strand strand, BString message, Object err) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $prepareError_err(Strand strand, BString message) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object registerLocalParticipantWithInitiator(Strand strand, BString transactionId, BString transactionBlockId, BString registerAtURL) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object registerParticipantWithRemoteInitiator(Strand strand, BString transactionId, BString transactionBlockId, BString registerAtURL, ArrayValue participantProtocols) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static void respondToBadRequest(Strand strand, BObject caller, BString message) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H2
    public static Object cleanupTransactions(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3 (decide what the two lambdas are, from their callers; may stay trivial)
    public static void $lambda$_0(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static void $lambda$_1(Strand strand) { throw new UnsupportedOperationException("TODO"); }
}
