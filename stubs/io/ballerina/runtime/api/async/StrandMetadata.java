// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.api.async;

/**
 * Fields are public here; the runtime's class exposes them through getters.
 */
public class StrandMetadata {
    public final String org;
    public final String module;
    public final String version;
    public final String typeName;
    public final String parentFunctionName;

    public StrandMetadata(String org, String module, String version, String typeName, String parentFunctionName) {
        this.org = org;
        this.module = module;
        this.version = version;
        this.typeName = typeName;
        this.parentFunctionName = parentFunctionName;
    }
}
