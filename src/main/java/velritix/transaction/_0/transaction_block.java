package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of transaction_block.bal.
 */
public class transaction_block {

    // OWNER H3
    public static Object beginTransaction(Strand strand, Object transactionId, BString transactionBlockId, BString registerAtUrl, BString coordinationType) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static void beginRemoteParticipant(Strand strand, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object registerRemoteParticipant(Strand strand, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object endTransaction(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object abortTransaction(Strand strand, BString transactionId, BString transactionBlockId) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static void createTrxContextFromGlobalID(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static void notifyRemoteParticipantOnFailure(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static MapValue $annot_func$_2067(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $annot_func$_2068(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static MapValue $annot_func$_2069(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H3
    public static Object $annot_func$_2070(Strand strand) { throw new UnsupportedOperationException("TODO"); }
}
