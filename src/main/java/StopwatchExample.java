/**
 * Runs a parent stopwatch and a child together, pausing the parent during the middle of three 100
 * ms sleeps, then refreshes both before printing their elapsed milliseconds.
 */
final class StopwatchExample {
    public static void main(String[] args) throws Exception {
        Stopwatch watch = new Stopwatch(null);
        Stopwatch child = new Stopwatch(watch);
        watch.resume();
        child.resume();
        Thread.sleep(100);
        watch.pause();
        Thread.sleep(100);
        watch.resume();
        Thread.sleep(100);
        watch.updateElapsed();
        child.updateElapsed();
        System.out.println("watch " + watch.getElapsed() + " ms, child " + child.getElapsed() + " ms");
    }
}
