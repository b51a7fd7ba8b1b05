package unnamed;

import java.util.Arrays;

/**
 * Sliding-window frame time tracker.
 *
 * - Records the time of the last call
 * - Tells whether the timestamps are stable (no jitter)
 */
public final class FrameTimeTracker {

    public long lastTime;          // timestamp of the previous call
    public long startTime;         // timestamp of the first call (for calibration)
    public long firstInterval;     // first interval (calibration baseline)
    public int jitterCount;        // current jitter count
    public final boolean[] jitterFlags = new boolean[15];  // jitter flags (ring buffer)
    public long sampleCount;       // total samples
    public long intervalCount;     // number of valid intervals
    public long intervalSum;      // sum of the valid intervals

    /**
     * Returns the average interval.
     *
     * @return the average interval, or 0 without data
     */
    public final long getAverageInterval() {
        if (intervalCount == 0L) {
            return 0L;
        }
        return intervalSum / intervalCount;
    }

    /**
     * Returns the sum of the intervals.
     *
     * @return the total interval
     */
    public final long getIntervalSum() {
        return intervalSum;
    }

    /**
     * Records a timestamp:
     * - first call: records the base time
     * - second call: takes the first interval as the calibration baseline
     * - later calls: detect jitter and add to the totals
     *
     * @param currentTime the current timestamp
     */
    public final void addTimestamp(long currentTime) {
        // First call: record the base time
        if (sampleCount == 0L) {
            startTime = currentTime;
        }
        // Second call: the first interval (calibration baseline)
        else if (sampleCount == 1L) {
            firstInterval = currentTime - startTime;
            intervalSum = firstInterval;
            intervalCount = 1L;
        }
        // Later calls: detect jitter
        else {
            long currentInterval = currentTime - lastTime;
            long delta = currentInterval - firstInterval;
            int slotIndex = (int)(sampleCount % 15L);  // 15-sample ring

            // Jitter threshold: a deviation from the baseline of at most 1000000 is normal
            if (Math.abs(delta) <= 1000000L) {
                intervalCount++;
                intervalSum += currentInterval;

                // Recovered from jitter
                if (jitterFlags[slotIndex]) {
                    jitterFlags[slotIndex] = false;
                    jitterCount--;
                }
            }
            // Jitter detected
            else if (!jitterFlags[slotIndex]) {
                jitterFlags[slotIndex] = true;
                jitterCount++;
            }
        }

        sampleCount++;
        lastTime = currentTime;
    }

    /**
     * Resets all statistics.
     */
    public final void reset() {
        sampleCount = 0L;
        intervalCount = 0L;
        intervalSum = 0L;
        jitterCount = 0;
        Arrays.fill(jitterFlags, false);
    }

    /**
     * Tells whether the last sample jittered.
     *
     * @return true if the last interval was off
     */
    public final boolean isLastJittery() {
        if (sampleCount == 0L) {
            return false;
        }
        int currentSlot = (int)((sampleCount - 1L) % 15L);
        return jitterFlags[currentSlot];
    }

    /**
     * Tells whether the timestamps are stable.
     *
     * @return true if there are more than 15 samples and no jitter (jitterCount == 0)
     */
    public final boolean isStable() {
        return sampleCount > 15L && jitterCount == 0;
    }
}
