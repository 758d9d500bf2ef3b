// Stand-in for the host's lang.map module, written for this project.
package ballerina.lang$0046map._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class map {

    private map() {
    }

    public static boolean hasKey(Strand strand, MapValue m, BString k) {
        return m.containsKey(k);
    }
}
