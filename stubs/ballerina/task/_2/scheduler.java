// Stand-in for the host's task module (job scheduling on java.util.concurrent), written for this project.
package ballerina.task._2;

import ballerina.task._2.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs jobs on one daemon thread, so runs of the jobs never overlap. A job that fails is reported on
 * stderr and keeps its schedule. Times are civil records in UTC (as time:utcToCivil makes them).
 */
public class scheduler {

    private static final BString ID = StringUtils.fromString("id");
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, ScheduledFuture<?>> JOBS = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "task-scheduler");
        t.setDaemon(true);
        return t;
    });

    private scheduler() {
    }

    /** No limit. */
    public static Object $scheduleJobRecurByFrequency_maxCount(Strand strand, BObject job, DecimalValue interval) {
        return -1L;
    }

    /** No end. */
    public static Object $scheduleJobRecurByFrequency_endTime(Strand strand, BObject job, DecimalValue interval,
                                                              long maxCount, Object startTime) {
        return null;
    }

    public static Object $scheduleJobRecurByFrequency_taskPolicy(Strand strand, BObject job, DecimalValue interval,
                                                                 long maxCount, Object startTime, Object endTime) {
        return new MapValueImpl<>($_typeref_type_constants.$typeRefType$TaskPolicy);
    }

    /**
     * Calls job.execute() every interval seconds from startTime (now when nil), at most maxCount times
     * (no limit when negative) and not after endTime (when given). Returns the read-only record {id}.
     */
    public static Object scheduleJobRecurByFrequency(Strand strand, BObject job, DecimalValue interval, long maxCount,
                                                     Object startTime, Object endTime, MapValue taskPolicy) {
        long periodMillis = interval.value().multiply(BigDecimal.valueOf(1000)).longValue();
        if (periodMillis <= 0) {
            return new ErrorValue(StringUtils.fromString("invalid interval: " + interval + " (must be > 0)"));
        }
        long now = System.currentTimeMillis();
        long delay = startTime == null ? 0 : Math.max(0, toMillis((MapValue) startTime) - now);
        long end = endTime == null ? Long.MAX_VALUE : toMillis((MapValue) endTime);
        long id = NEXT_ID.getAndIncrement();
        AtomicLong runs = new AtomicLong();
        // taskPolicy is never read, so a failed run is only logged and the job keeps its schedule;
        // by default the Ballerina task module logs the error and terminates the job.
        Runnable run = () -> {
            if (System.currentTimeMillis() > end || (maxCount >= 0 && runs.get() >= maxCount)) {
                unschedule(id);
                return;
            }
            runs.incrementAndGet();
            Strand jobStrand = new Strand(null, new StrandMetadata("ballerina", "task", "2", null, "execute"),
                    strand.scheduler, null, new HashMap<String, Object>(), null);
            try {
                Object result = job.call(jobStrand, "execute");
                if (result instanceof BError) {
                    System.err.println("error: job " + id + " failed: " + ((BError) result).getMessage());
                }
            } catch (RuntimeException e) {
                System.err.println("error: job " + id + " failed: " + e);
            }
        };
        JOBS.put(id, EXECUTOR.scheduleAtFixedRate(run, delay, periodMillis, TimeUnit.MILLISECONDS));
        MapValueImpl<BString, Object> jobId = new MapValueImpl<>(new $_init().getAnonType(-1375238593, "JobId"));
        jobId.put(ID, id);
        jobId.freezeDirect();
        return jobId;
    }

    /** Stops the job; a run already under way finishes. */
    public static Object unscheduleJob(Strand strand, MapValue jobId) {
        long id = TypeChecker.anyToInt(jobId.get(ID));
        if (!unschedule(id)) {
            return new ErrorValue(StringUtils.fromString("invalid job id: " + id));
        }
        return null;
    }

    private static boolean unschedule(long id) {
        ScheduledFuture<?> future = JOBS.remove(id);
        if (future == null) {
            return false;
        }
        future.cancel(false);
        return true;
    }

    private static long toMillis(MapValue civil) {
        BigDecimal second = ((DecimalValue) civil.get(StringUtils.fromString("second"))).value();
        LocalDateTime t = LocalDateTime.of(field(civil, "year"), field(civil, "month"), field(civil, "day"),
                field(civil, "hour"), field(civil, "minute"));
        return Instant.ofEpochSecond(t.toEpochSecond(ZoneOffset.UTC))
                .plusMillis(second.multiply(BigDecimal.valueOf(1000)).longValue()).toEpochMilli();
    }

    private static int field(MapValue civil, String name) {
        return (int) TypeChecker.anyToInt(civil.get(StringUtils.fromString(name)));
    }
}
