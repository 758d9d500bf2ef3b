package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of 2pc_remote_participant.bal.
 */
public class _2pc_remote_participant {

    /** RemoteParticipant.prepare's annotations: {$field$.httpClient: $annot_func$_2072}, as the connectors' are. */
    public static MapValue $annot_func$_2071(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString104, $annot_func$_2072(strand));
    }
    /** {ClientRemoteFunction: true}: the method ends in a call of a participant's 2pc service. */
    public static Object $annot_func$_2072(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString103, true);
    }
    /** RemoteParticipant.notify's annotations: {$field$.httpClient: $annot_func$_2074}, as the connectors' are. */
    public static MapValue $annot_func$_2073(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString104, $annot_func$_2074(strand));
    }
    /** {ClientRemoteFunction: true}: the method ends in a call of a participant's 2pc service. */
    public static Object $annot_func$_2074(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString103, true);
    }
    /** RemoteParticipant.prepareMe's annotations: {$field$.httpClient: $annot_func$_2076}, as the connectors' are. */
    public static MapValue $annot_func$_2075(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString104, $annot_func$_2076(strand));
    }
    /** {ClientRemoteFunction: true}: the method ends in a call of a participant's 2pc service. */
    public static Object $annot_func$_2076(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString103, true);
    }
    /** RemoteParticipant.notifyMe's annotations: {$field$.httpClient: $annot_func$_2078}, as the connectors' are. */
    public static MapValue $annot_func$_2077(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString104, $annot_func$_2078(strand));
    }
    /** {ClientRemoteFunction: true}: the method ends in a call of a participant's 2pc service. */
    public static Object $annot_func$_2078(Strand strand) {
        return transaction_block.annotation(strand, $_string_constants_0.$bString103, true);
    }
}
