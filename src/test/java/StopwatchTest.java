/*
 * Tests a Stopwatch whose child reads time from its parent. Each test gets a fresh running parent
 * clock and a stopped child watch, so every expected child reading is built from differences of
 * parent readings.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StopwatchTest {
    private final Stopwatch clock = new Stopwatch(null);
    private final Stopwatch watch = new Stopwatch(clock);

    { clock.resume(); }

    /**
     * Refreshes the parent before the child so the child sees the parent's new time, and returns
     * that parent reading.
     */
    private int tick() throws InterruptedException {
        Thread.sleep(5);
        clock.updateElapsed();
        watch.updateElapsed();
        return clock.getElapsed();
    }

    @Test
    public void timesASpan() throws Exception {
        int start = tick();
        assertTrue(start >= 5);
        watch.resume();
        int now = tick();
        // A second resume on a running watch is expected to leave the count unchanged.
        watch.resume();
        assertEquals(now - start, watch.getElapsed());
    }

    @Test
    public void pauseLeavesOutThePausedSpan() throws Exception {
        int start = tick();
        watch.resume();
        int paused = tick();
        watch.pause();
        int resumed = tick();
        watch.pause();
        assertEquals(paused - start, watch.getElapsed());
        watch.resume();
        // For example, with start 5, paused 10, resumed 15 and a final tick of 20, the expected
        // value is 20 - 5 - 5 = 10.
        assertEquals(tick() - start - (resumed - paused), watch.getElapsed());
    }

    @Test
    public void resetCountsFromZero() throws Exception {
        watch.resume();
        tick();
        watch.reset();
        watch.pause();
        int start = tick();
        assertEquals(0, watch.getElapsed());
        watch.resume();
        assertEquals(tick() - start, watch.getElapsed());
    }

    @Test
    public void childMovesOnlyWithParentsCachedTime() throws Exception {
        watch.resume();
        Thread.sleep(5);
        watch.updateElapsed();
        // The parent's time was never refreshed here, so the child is expected to show no
        // progress.
        assertEquals(0, watch.getElapsed());
        clock.pause();
        int held = clock.getElapsed();
        tick();
        assertEquals(held, watch.getElapsed());
    }

    @Test
    public void sharedHelpers() {
        long before = System.currentTimeMillis();
        long now = Stopwatch.wallClockMillis();
        assertTrue(before <= now && now <= System.currentTimeMillis());
        Stopwatch.random.setSeed(7);
        assertEquals(new java.util.Random(7).nextInt(), Stopwatch.nextRandom());
    }
}
