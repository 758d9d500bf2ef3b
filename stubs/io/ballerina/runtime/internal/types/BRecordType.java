// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BRecordType extends BType {
    private final boolean sealed;

    public BRecordType(String typeName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.sealed = sealed;
    }

    public boolean isSealed() {
        return sealed;
    }
}
