// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;

import java.util.Map;
import java.util.Stack;

/** Runs everything to completion on the calling thread: it never yields, so no frame is ever resumed. */
public class Strand {
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    public Stack<Object> frames = new Stack<>();
    public Scheduler scheduler;
    public Strand parent;
    public String name;
    public StrandMetadata metadata;
    public Map<String, Object> globalProps;
    /** The transaction context of the block this strand runs in, or null. */
    public io.ballerina.runtime.transactions.TransactionLocalContext currentTrxContext;

    @SuppressWarnings("unchecked")
    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent, Map properties,
                  Object trxContext) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
        this.globalProps = properties;
    }

    public boolean isYielded() {
        return false;
    }
}
