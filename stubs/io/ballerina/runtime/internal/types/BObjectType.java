// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BObjectType extends BType {
    private final long flags;
    /** Set by AnnotationUtils.processObjectCtorAnnotations. */
    public Object annotations;

    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName, pkg);
        this.flags = flags;
    }

    public BObjectType duplicate() {
        BObjectType copy = new BObjectType(typeName, pkg, flags);
        copy.annotations = annotations;
        return copy;
    }

    public long getFlags() {
        return flags;
    }
}
