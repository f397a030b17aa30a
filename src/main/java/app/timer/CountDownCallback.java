package app.timer;

/**
 * onTick and onFinish are delivered from CountDownTimer's handler thread.
 */
public interface CountDownCallback {

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    void onFinish();
}
