/**
 * Counts whole seconds since the last start call from wall-clock milliseconds, truncating, so 2999
 * ms gives 2.
 */
public final class ElapsedTimer {

    private long startTime;
    private long elapsed;

    public final void start() {
        startTime = System.currentTimeMillis();
    }

    public final int elapsedSeconds() {
        elapsed = System.currentTimeMillis() - this.startTime;
        return (int) (elapsed / 1000L);
    }
}
