/*
 * Scheduled job object whose execute run delegates entirely to commons.cleanupTransactions. It
 * returns that call's result unchanged. The runtime reaches it through call(), which dispatches by
 * name. The object holds no fields, so get always throws.
 */
package velritix.transaction._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * The job the init chain schedules with the task module: each run clears stale transactions. It
 * has no fields.
 */
public class $value$Cleanup extends AbstractObjectValue implements BObject {

    public $value$Cleanup(Type type) {
        super(type);
    }

    public Object $init$(Strand strand) {
        return null;
    }

    /**
     * The result, including any error, passes straight back to the scheduler.
     */
    public Object execute(Strand strand) {
        return commons.cleanupTransactions(strand);
    }

    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "$init$":
                return $init$(aStrand);
            case "execute":
                return execute(aStrand);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + aFuncName));
    }

    public Object get(BString aFieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName.getValue()));
    }

    /**
     * checkFieldUpdate sees the name and value first. Unless it throws, set always ends in the No
     * such field error.
     */
    public void set(BString aFieldName, Object aValue) {
        checkFieldUpdate(aFieldName.getValue(), aValue);
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName.getValue()));
    }
}
