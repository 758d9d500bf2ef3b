// Stand-in for the host's time module, written for this project.
package ballerina.time._2;

import ballerina.time._2.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/** A Utc value is the list [seconds since the epoch (int), fraction of a second (decimal)]. */
public class time_apis {

    private time_apis() {
    }

    /** Nil: the full precision of the clock. */
    public static Object $utcNow_precision(Strand strand) {
        return null;
    }

    /** precision, when given, is the number of decimal places kept in the fraction. */
    public static ArrayValue utcNow(Strand strand, Object precision) {
        Instant now = Instant.now();
        BigDecimal fraction = BigDecimal.valueOf(now.getNano(), 9);
        if (precision != null) {
            fraction = fraction.setScale((int) TypeChecker.anyToInt(precision), RoundingMode.HALF_EVEN);
        }
        return utc(now.getEpochSecond(), fraction);
    }

    public static ArrayValue utcAddSeconds(Strand strand, ArrayValue utc, DecimalValue seconds) {
        BigDecimal total = toSeconds(utc).add(seconds.value());
        BigDecimal whole = total.setScale(0, RoundingMode.FLOOR);
        return utc(whole.longValueExact(), total.subtract(whole));
    }

    public static MapValue utcToCivil(Strand strand, ArrayValue utc) {
        BigDecimal total = toSeconds(utc);
        BigDecimal whole = total.setScale(0, RoundingMode.FLOOR);
        ZonedDateTime t = Instant.ofEpochSecond(whole.longValueExact()).atZone(ZoneOffset.UTC);
        // Only the six date and time fields are set; the time module's utcToCivil also fills in
        // the day of the week, the UTC offset and a time abbreviation.
        MapValueImpl<Object, Object> civil = new MapValueImpl<>($_typeref_type_constants.$typeRefType$Civil);
        civil.put(StringUtils.fromString("year"), (long) t.getYear());
        civil.put(StringUtils.fromString("month"), (long) t.getMonthValue());
        civil.put(StringUtils.fromString("day"), (long) t.getDayOfMonth());
        civil.put(StringUtils.fromString("hour"), (long) t.getHour());
        civil.put(StringUtils.fromString("minute"), (long) t.getMinute());
        civil.put(StringUtils.fromString("second"),
                new DecimalValue(BigDecimal.valueOf(t.getSecond()).add(total.subtract(whole))));
        return civil;
    }

    /**
     * The list is left mutable here, whereas time:Utc is a read-only tuple.
     */
    private static ArrayValue utc(long seconds, BigDecimal fraction) {
        return new ArrayValueImpl(new Object[]{seconds, new DecimalValue(fraction)},
                $_typeref_type_constants.$typeRefType$Utc);
    }

    private static BigDecimal toSeconds(ArrayValue utc) {
        return BigDecimal.valueOf((Long) utc.getRefValue(0)).add(((DecimalValue) utc.getRefValue(1)).value());
    }
}
