/*
 * Stopwatch based on SystemClock.elapsedRealtime: elapsed time is now (or the moment of pausing)
 * minus the start time minus all paused time. While it runs, scheduleTick posts TickRunnable on a
 * Handler, and each run reports elapsedTime to the listener and schedules the next tick on the
 * next whole interval. pause() records pausedAt and cancels ticks; resume() adds the gap to
 * pausedDuration and starts ticks again.
 */
package app.timer;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

public class CountUpTimer {
    private long startTime;
    private long pausedAt;
    private long pausedDuration = 0;
    /**
     * Read by TickRunnable; without a listener the tick chain stops after one tick.
     */
    TickListener listener;
    Handler handler;
    int interval = 1000;
    Runnable tickRunnable;
    boolean running;
    private ArrayList<Integer> laps;

    public CountUpTimer(boolean start) {
        tickRunnable = new TickRunnable(this);
        running = start;
        laps = new ArrayList<>();
        reset();
    }

    public int elapsedTime() {
        // A paused timer stays frozen at pausedAt: start 1000, pause at 5000 with 500 already
        // paused gives 3500.
        long until = running ? SystemClock.elapsedRealtime() : this.pausedAt;
        return (int) (until - startTime - pausedDuration);
    }

    public void pause() {
        if (running) {
            pausedAt = SystemClock.elapsedRealtime();
            running = false;
            cancelTick();
        }
    }

    public void reset() {
        startTime = SystemClock.elapsedRealtime();
        pausedDuration = 0;
        // With pausedAt equal to startTime, a resume() after reset counts all time since reset as
        // paused, so elapsed time starts from 0.
        pausedAt = this.startTime;
        laps.clear();
    }

    public void resume() {
        if (!running) {
            long now = SystemClock.elapsedRealtime();
            pausedDuration += (now - pausedAt);
            running = true;
            scheduleTick();
        }

    }

    // Posts the next tick so that it lands on the next full interval boundary.
    void scheduleTick() {
        // Created lazily on the calling thread, whose Looper then runs every tick.
        if (handler == null) handler = new Handler();
        // Clearing first keeps just one pending tick even if scheduling happens twice.
        handler.removeCallbacksAndMessages(null);
        int phase = this.elapsedTime();
        // Aligns ticks to whole intervals: interval 1000 and elapsed 2300 gives a delay of 700,
        // landing at 3000.
        int delta = this.interval - phase % this.interval;
        handler.postDelayed(this.tickRunnable, delta);
    }

    void cancelTick() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.d("CountUpTimer", "finalize");
    }

    public interface TickListener {
        void onTick(int elapsedMillis);
    }

}
