/*
 * Records a moment as milliseconds since the epoch when $init$ runs and exposes it to the runtime
 * through call, get and set. Conversion and formatting are not done here: call passes the whole
 * object to the internal natives. TwoPhaseCommitTransaction stamps each transaction with an
 * instance, and the cleanup job in commons compares toMillisecondsInt results against a cutoff.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * A point in time, taken when the object is initialised. Its methods hand the object to the
 * natives internal.externToMillisecondsInt and internal.externToString.
 */
public class $value$TimestampImpl extends AbstractObjectValue implements BObject {
    /**
     * A boxed Long, so it stays null until $init$ has run.
     */
    Long timeMillis;

    public $value$TimestampImpl(Type type) {
        super(type);
    }

    /** Construction entry point: stamps the current time in milliseconds since the epoch. */
    public Object $init$(Strand strand) {
        // The long autoboxes to Long, which matches the cast in setOnInitialization; a value of
        // any other type there would throw ClassCastException.
        setOnInitialization($_string_constants_0.$bString56, System.currentTimeMillis());
        return null;
    }

    public Object call(Strand aStrand, String aFuncName, Object[] aArgs) {
        switch (aFuncName) {
            case "$init$":
                return $init$(aStrand);
            case "toMillisecondsInt":
                // These two names have no Java method in this class; call sends them straight to
                // the natives, passing this object.
                return internal.externToMillisecondsInt(aStrand, this);
            case "toString":
                return internal.externToString(aStrand, this);
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + aFuncName));
    }

    public Object get(BString aFieldName) {
        return get(aFieldName.getValue());
    }

    public Object get(String aFieldName) {
        if ("timeMillis".equals(aFieldName)) {
            return timeMillis;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName));
    }

    public void set(BString aFieldName, Object aValue) {
        checkFieldUpdate(aFieldName.getValue(), aValue);
        setOnInitialization(aFieldName, aValue);
    }

    public void setOnInitialization(BString aFieldName, Object aValue) {
        if ("timeMillis".equals(aFieldName.getValue())) {
            // The same cast applies when the field is written through set, after checkFieldUpdate
            // has run.
            timeMillis = (Long) aValue;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + aFieldName.getValue()));
    }
}
