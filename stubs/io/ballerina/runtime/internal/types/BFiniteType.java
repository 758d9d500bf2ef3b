// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.types;

import java.util.Set;

/** A type whose values are exactly the members of the value space. */
public class BFiniteType extends BType {
    private final Set<Object> valueSpace;

    @SuppressWarnings("unchecked")
    public BFiniteType(String typeName, String originalName, Set values, int typeFlags) {
        super(originalName != null && !originalName.isEmpty() ? originalName : typeName, null);
        this.valueSpace = values;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }
}
