/*
 * Countdown timer that can be paused, driven by messages on an Android Handler. start() posts
 * message 1 to a TickHandler, which calls onTick with the time left and reposts the message every
 * countdownInterval until elapsedMillis passes millisInFuture, then calls finish(). pause() sets a
 * flag and drops the pending message; resume() posts a new one, so elapsedMillis carries on from
 * where it stopped. Subclasses supply onTick and onFinish from CountDownCallback, and the setters
 * ignore calls while the timer runs.
 */
package app.timer;

import android.annotation.SuppressLint;
import android.os.Handler;

/**
 * A countdown timer that can be paused and resumed.
 */
public abstract class CountDownTimer implements CountDownCallback {
    /**
     * These fields are package-private so TickHandler can read them and advance elapsedMillis
     * directly.
     */
    long millisInFuture;
    long countdownInterval;
    long elapsedMillis;
    boolean paused;
    Handler handler;
    private boolean running;

    public CountDownTimer(long millis, long interval) {
        initialize(millis, interval);
    }

    private void initialize(long millis, long interval) {
        setMillisInFuture(millis);
        setCountdownInterval(interval);
        createHandler();
    }

    private synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    @SuppressLint("HandlerLeak")
    private void createHandler() {
        // The Handler binds to the Looper of the thread that builds the timer, and all ticks run
        // on that thread.
        handler = new TickHandler(this);
    }

    public void setCountdownInterval(long countdownInterval) {
        if (running) {
            return;
        }
        this.countdownInterval = this.countdownInterval > 0 || countdownInterval >= 0 ? countdownInterval : countdownInterval * -1;
    }

    public synchronized boolean getPaused() {
        return paused;
    }

    public void setMillisInFuture(long millisInFuture) {
        if (running) {
            return;
        }
        this.millisInFuture = this.millisInFuture > 0 || millisInFuture >= 0 ? millisInFuture : millisInFuture * -1;
    }

    public boolean getRunning() {
        return running;
    }

    /**
     * Sets the flag and drops the pending tick, so a resume starts the only tick chain.
     */
    public synchronized void pause() {
        setPaused(true);
        handler.removeMessages(1);
    }

    /**
     * Stops without calling onFinish; clearing running lets a later start() begin again.
     */
    public void cancel() {
        running = false;
        this.handler.removeMessages(1);
    }

    /**
     * Posts a tick at once, so onTick reports the remaining time right away rather than one
     * interval later.
     */
    public synchronized void resume() {
        setPaused(false);
        handler.sendMessage(handler.obtainMessage(1));
    }

    /**
     * Ignored while running; otherwise the first tick is posted at once, so onTick first reports
     * the full millisInFuture.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        paused = false;
        elapsedMillis = 0;
        handler.sendMessage(handler.obtainMessage(1));
    }

    /**
     * TickHandler calls this once elapsedMillis passes millisInFuture; running is cleared before
     * onFinish so the callback can call start() again.
     */
    public void finish() {
        running = false;
        this.handler.removeMessages(1);
        onFinish();
    }
}
