// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.api.types;

public interface Type {
    String getName();
}
