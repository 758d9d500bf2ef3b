// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.List;
import java.util.stream.Collectors;

public class BTupleType extends BType {
    private final List<Type> tupleTypes;

    public BTupleType(List<Type> tupleTypes) {
        super("[" + tupleTypes.stream().map(t -> t == null ? "?" : t.getName()).collect(Collectors.joining(","))
                + "]", null);
        this.tupleTypes = tupleTypes;
    }

    public List<Type> getTupleTypes() {
        return tupleTypes;
    }
}
