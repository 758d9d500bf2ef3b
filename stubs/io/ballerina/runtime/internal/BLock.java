// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal;

public class BLock {
    public BLock() {
    }
}
