// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalValue {
    private final BigDecimal value;

    public DecimalValue(String value) {
        this(new BigDecimal(value));
    }

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal value() {
        return value;
    }

    /** Rounds to the nearest integer, ties to even. */
    public long intValue() {
        // A result outside the long range throws ArithmeticException here, not a language error
        // value as in the runtime.
        return value.setScale(0, RoundingMode.HALF_EVEN).longValueExact();
    }

    public double floatValue() {
        return value.doubleValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecimalValue && value.compareTo(((DecimalValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
