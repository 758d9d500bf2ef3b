// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.scheduling;

public class Scheduler {
    public Scheduler() {
    }
}
