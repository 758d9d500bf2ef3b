/*
 * Holds the module's text literals as shared Ballerina BString values, one public static final
 * field per literal, each built by StringUtils.fromString in declaration order while the class
 * initializes. Readers refer to a literal by its field name, so the number in a name is its
 * identity: the numbers skip ranges, and renaming or reusing one changes the text every reader
 * gets. Several entries are pieces of longer entries, as the comments below show.
 */
package velritix.transaction._0.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * The module's string table. Every field is set when the class is loaded, so it is ready before
 * $_constants.$constant_init copies the constants into $_init.
 */
public class $_string_constants_0 {
    public static final BString $bString0 = StringUtils.fromString("");
    /**
     * BString comparison is case sensitive, so camel-case keys like this one must keep their exact
     * spelling to equal another string.
     */
    public static final BString $bString1 = StringUtils.fromString("name");
    public static final BString $bString2 = StringUtils.fromString("coordinatorProtocols");
    public static final BString $bString3 = StringUtils.fromString("url");
    public static final BString $bString4 = StringUtils.fromString("message");
    public static final BString $bString5 = StringUtils.fromString("registerAtURL");
    /**
     * Starts with a slash, unlike $bString137, which holds the same word without it, so joining
     * the two forms gives different paths.
     */
    public static final BString $bString6 = StringUtils.fromString("/prepare");
    public static final BString $bString7 = StringUtils.fromString("/notify");
    public static final BString $bString8 = StringUtils.fromString("transactionId");
    /**
     * The hyphens and capitals are part of the value, as in $bString10, $bString25, $bString33 and
     * $bString34.
     */
    public static final BString $bString9 = StringUtils.fromString("Already-Registered");
    public static final BString $bString10 = StringUtils.fromString("Invalid-Protocol");
    /**
     * Ends with a colon and a space, so appending an id such as t1 gives "Cannot register with
     * coordinator for transaction: t1" with no extra separator.
     */
    public static final BString $bString11 = StringUtils.fromString("Cannot register with coordinator for transaction: ");
    /**
     * A version held as text, so it matches only the three characters 1, dot, 0, not a numeric 1.
     */
    public static final BString $bString12 = StringUtils.fromString("1.0");
    public static final BString $bString13 = StringUtils.fromString("contextVersion");
    public static final BString $bString14 = StringUtils.fromString("transactionBlockId");
    public static final BString $bString15 = StringUtils.fromString("coordinationType");
    public static final BString $bString16 = StringUtils.fromString("participantId");
    public static final BString $bString17 = StringUtils.fromString("participantProtocols");
    public static final BString $bString18 = StringUtils.fromString("httpClient");
    public static final BString $bString19 = StringUtils.fromString("Preparing local participant: ");
    public static final BString $bString20 = StringUtils.fromString("prepared");
    public static final BString $bString21 = StringUtils.fromString("aborted");
    public static final BString $bString22 = StringUtils.fromString("committed");
    public static final BString $bString23 = StringUtils.fromString("read-only");
    public static final BString $bString24 = StringUtils.fromString("participatedTxn");
    public static final BString $bString25 = StringUtils.fromString("Transaction-Unknown");
    public static final BString $bString26 = StringUtils.fromString("state");
    /**
     * Lead-in for $bString28 and $bString29, whose tails start with a space: $bString27 + "p1" +
     * $bString28 gives "Local participant: p1 failed to prepare".
     */
    public static final BString $bString27 = StringUtils.fromString("Local participant: ");
    public static final BString $bString28 = StringUtils.fromString(" failed to prepare");
    public static final BString $bString29 = StringUtils.fromString(" prepared");
    /**
     * Wraps an action between this and $bString43: "Notify(" + $bString32 + ") local participant:
     * " + "p1" gives "Notify(commit) local participant: p1".
     */
    public static final BString $bString30 = StringUtils.fromString("Notify(");
    public static final BString $bString31 = StringUtils.fromString(") local participant: ");
    public static final BString $bString32 = StringUtils.fromString("commit");
    public static final BString $bString33 = StringUtils.fromString("Failed-EOT");
    public static final BString $bString34 = StringUtils.fromString("Not-Prepared");
    public static final BString $bString35 = StringUtils.fromString("abort");
    public static final BString $bString36 = StringUtils.fromString("Invalid coordination action: ");
    public static final BString $bString50 = StringUtils.fromString("participants");
    public static final BString $bString51 = StringUtils.fromString("createdTime");
    /**
     * Separator for the colon-joined names below; $bString58 has two of them.
     */
    public static final BString $bString52 = StringUtils.fromString(":");
    public static final BString $bString53 = StringUtils.fromString("hazard");
    public static final BString $bString54 = StringUtils.fromString("volatile");
    public static final BString $bString55 = StringUtils.fromString("durable");
    public static final BString $bString56 = StringUtils.fromString("timeMillis");
    public static final BString $bString57 = StringUtils.fromString("mixed");
    /**
     * Equals $bString107 + $bString106 + $bString108 + $bString52 + $bString109 + $bString52 +
     * "TransactionBlockFunction", so changing any of those parts without this one makes them
     * disagree.
     */
    public static final BString $bString58 = StringUtils.fromString("velritix/transaction:0:TransactionBlockFunction");
    public static final BString $bString59 = StringUtils.fromString("boundary");
    /**
     * Same hyphenated form as $bString10, with a trailing colon and space so an appended value
     * follows directly.
     */
    public static final BString $bString60 = StringUtils.fromString("Invalid-Coordination-Type: ");
    public static final BString $bString61 = StringUtils.fromString("transactionAutoCommitTimeout");
    public static final BString $bString62 = StringUtils.fromString("transactionCleanupTimeout");
    public static final BString $bString63 = StringUtils.fromString("xid");
    public static final BString $bString64 = StringUtils.fromString("retryNumber");
    public static final BString $bString65 = StringUtils.fromString("prevAttempt");
    public static final BString $bString66 = StringUtils.fromString("startTime");
    /**
     * Carries both slashes of the scheme, so a host joined after it needs no separator.
     */
    public static final BString $bString67 = StringUtils.fromString("http://");
    public static final BString $bString68 = StringUtils.fromString("Not in a transaction");
    public static final BString $bString69 = StringUtils.fromString("begin");
    public static final BString $bString70 = StringUtils.fromString("end");
    public static final BString $bString71 = StringUtils.fromString("active");
    public static final BString $bString100 = StringUtils.fromString("failed");
    /**
     * The trailing space separates an appended status code, as in "HTTP status 500".
     */
    public static final BString $bString101 = StringUtils.fromString("HTTP status ");
    /**
     * Same org/module:version:Name shape as $bString58, for the http module at version 2.
     */
    public static final BString $bString103 = StringUtils.fromString("ballerina/http:2:ClientRemoteFunction");
    /**
     * $bString18's text behind a literal "$field$." prefix; the dollar signs are plain characters
     * here.
     */
    public static final BString $bString104 = StringUtils.fromString("$field$.httpClient");
    public static final BString $bString105 = StringUtils.fromString("register");
    public static final BString $bString106 = StringUtils.fromString("/");
    /**
     * With $bString108 and $bString109, these match the package path velritix.transaction._0
     * segment by segment.
     */
    public static final BString $bString107 = StringUtils.fromString("velritix");
    public static final BString $bString108 = StringUtils.fromString("transaction");
    public static final BString $bString109 = StringUtils.fromString("0");
    public static final BString $bString110 = StringUtils.fromString("coordinatorHost");
    public static final BString $bString111 = StringUtils.fromString("coordinatorPort");
    /**
     * Path segments with a leading slash; $bString113 equals $bString115 + $bString106 +
     * $bString116, that is "/initiator" + "/" + "2pc".
     */
    public static final BString $bString112 = StringUtils.fromString("/coordinator");
    public static final BString $bString113 = StringUtils.fromString("/initiator/2pc");
    public static final BString $bString114 = StringUtils.fromString("/participant/2pc");
    public static final BString $bString115 = StringUtils.fromString("/initiator");
    public static final BString $bString116 = StringUtils.fromString("2pc");
    /**
     * Dotted Type.member names; in the three $anonType$ entries the dollar signs and underscore
     * digits are literal text.
     */
    public static final BString $bString117 = StringUtils.fromString("$anonType$_0.register");
    public static final BString $bString118 = StringUtils.fromString("$anonType$_1.prepare");
    public static final BString $bString119 = StringUtils.fromString("$anonType$_1.notify");
    public static final BString $bString120 = StringUtils.fromString("transaction_block.beginTransaction");
    public static final BString $bString121 = StringUtils.fromString("transaction_block.endTransaction");
    public static final BString $bString122 = StringUtils.fromString("RemoteParticipant.prepare");
    public static final BString $bString123 = StringUtils.fromString("RemoteParticipant.notify");
    public static final BString $bString124 = StringUtils.fromString("RemoteParticipant.prepareMe");
    public static final BString $bString125 = StringUtils.fromString("RemoteParticipant.notifyMe");
    public static final BString $bString126 = StringUtils.fromString("InitiatorClientEP");
    public static final BString $bString127 = StringUtils.fromString("Participant2pcClientEP.prepare");
    public static final BString $bString128 = StringUtils.fromString("Participant2pcClientEP.notify");
    public static final BString $bString129 = StringUtils.fromString("completion");
    /**
     * Same org/module:version:Name shape as $bString73, naming a different member of that module.
     */
    public static final BString $bString130 = StringUtils.fromString("ballerina/http:2:ResourceConfig");
    public static final BString $bString131 = StringUtils.fromString("consumes");
    public static final BString $bString132 = StringUtils.fromString("application/json");
    public static final BString $bString137 = StringUtils.fromString("prepare");

    /**
     * Private, so the class cannot be instantiated; every member is static.
     */
    private $_string_constants_0() {
    }
}
