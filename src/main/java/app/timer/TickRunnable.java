/*
 * Runs one CountUpTimer tick: it reports elapsedTime to the listener and schedules the next tick.
 */
package app.timer;

class TickRunnable implements Runnable {
    final CountUpTimer timer;

    TickRunnable(CountUpTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        // When paused or without a listener nothing is rescheduled, so the chain waits for
        // resume().
        if (this.timer.listener != null && this.timer.running) {
            this.timer.listener.onTick(this.timer.elapsedTime());
            this.timer.scheduleTick();
        }
    }
}
