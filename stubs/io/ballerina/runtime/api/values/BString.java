// Stand-in for the language runtime (host), written for this project.
package io.ballerina.runtime.api.values;

/** Equality and hash code go by content (see StringValue), so BStrings work as map keys. */
public interface BString {
    String getValue();

    BString concat(BString other);
}
