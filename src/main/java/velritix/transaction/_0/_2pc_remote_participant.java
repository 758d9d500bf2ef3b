package velritix.transaction._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of 2pc_remote_participant.bal.
 */
public class _2pc_remote_participant {

    // OWNER H4
    public static MapValue $annot_func$_2071(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object $annot_func$_2072(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static MapValue $annot_func$_2073(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object $annot_func$_2074(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static MapValue $annot_func$_2075(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object $annot_func$_2076(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static MapValue $annot_func$_2077(Strand strand) { throw new UnsupportedOperationException("TODO"); }
    // OWNER H4
    public static Object $annot_func$_2078(Strand strand) { throw new UnsupportedOperationException("TODO"); }
}
