// Stand-in for the host's lang.value module, written for this project.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.scheduling.Strand;

public class value {

    private value() {
    }

    /** The stand-in hands back the value itself: nothing in this program changes a value it made read-only. */
    public static Object cloneReadOnly(Strand strand, Object v) {
        return v;
    }
}
