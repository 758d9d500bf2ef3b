// Stand-in for the host's task module (its module state and anonymous types), written for this project.
package ballerina.task._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $_init {

    public static final MapValue $annotation_data = new MapValueImpl<>();

    /** The read-only record {int id} that identifies a scheduled job. */
    static final Type JOB_ID = new BRecordType("$anonType$JobId$_0",
            new Module("ballerina", "task", "2", false), 0L, true, 0);
    private static final int JOB_ID_HASH = -1375238593;

    public Type getAnonType(int hash, String shape) {
        if (hash == JOB_ID_HASH) {
            return JOB_ID;
        }
        throw new ErrorValue(StringUtils.fromString("no anonymous type: " + shape));
    }
}
