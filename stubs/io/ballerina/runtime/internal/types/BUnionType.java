// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    private final List<Type> memberTypes;

    public BUnionType(Type... memberTypes) {
        super(Arrays.stream(memberTypes).map(t -> t == null ? "?" : t.getName()).collect(Collectors.joining("|")),
                null);
        this.memberTypes = Arrays.asList(memberTypes);
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }
}
