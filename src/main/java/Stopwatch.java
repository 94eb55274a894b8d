/*
 * Measures elapsed milliseconds across pauses, reading time from the system clock or, with a
 * parent, from the parent's cached elapsed value. State 0 means unstarted, 1 running and 2 paused.
 */
import java.util.Random;

final class Stopwatch {
    private long startTime;
    private long pausedTotal;    // cumulative paused time
    private long stopMark;       // time when last paused
    private int state = 0;
    private int elapsed;         // ms
    private Stopwatch parent;

    Stopwatch(Stopwatch parent) {
        this.parent = parent;
    }

    final int getElapsed() {
        return elapsed;
    }

    final void resume() {
        long now = clockTime();
        switch (state) {
        case 0:
            startTime = now;
            break;
        case 2:
            // Excludes the latest pause; paused at 500 and resumed at 800 adds 300.
            pausedTotal += (now - stopMark);
            break;
        default:
        }
        state = 1;
        updateElapsed();
    }

    final void pause() {
        updateElapsed();
        if (state == 1) stopMark = clockTime();
        state = 2;
    }

    final void reset() {
        startTime = pausedTotal = stopMark = 0L;
        state = elapsed = 0;
    }

    final void updateElapsed() {
        // Only a running watch refreshes, so a paused one keeps its last value.
        if (state == 1)
            elapsed = (int)(clockTime() - startTime - pausedTotal);
    }

    private final long clockTime() { // get values from parent if exists
        // With a parent, time advances only when the parent updates its elapsed value.
        return parent == null ? System.currentTimeMillis() : parent.elapsed;
     }

    static final long wallClockMillis() {
        return System.currentTimeMillis();
    }

    static Random random = new Random();

    static final int nextRandom() {
        return random.nextInt();
    }

}
