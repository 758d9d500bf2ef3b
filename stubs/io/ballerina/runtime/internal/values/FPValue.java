// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.function.Function;

/** Function value. By convention the argument array starts with the Strand. */
public class FPValue {
    private final Function<Object[], Object> function;
    private final Type type;
    private final String name;
    /** Set by AnnotationUtils.processFPValueAnnotations. */
    public Object annotations;

    public FPValue(Function<Object[], Object> function, Type type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
    }

    public Function<Object[], Object> getFunction() {
        return function;
    }

    public Object call(Object... args) {
        return function.apply(args);
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
