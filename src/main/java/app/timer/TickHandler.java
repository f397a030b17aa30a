/*
 * Runs the tick loop of a CountDownTimer. For each message 1 it reports the remaining time, adds
 * the interval to elapsedMillis and reposts itself after that interval; once elapsedMillis exceeds
 * millisInFuture it calls finish(). A message that arrives while paused is dropped, so the chain
 * halts until resume() posts a new one.
 */
package app.timer;

import android.os.Handler;
import android.os.Message;

class TickHandler extends Handler {
    final CountDownTimer timer;

    TickHandler(CountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            if (msg.what == 1) {
                if (!timer.paused) {
                    if (timer.elapsedMillis <= timer.millisInFuture) {

                        // elapsedMillis counts up from 0. With 3000 and 1000, ticks report 3000,
                        // 2000, 1000 and 0, then finish.
                        timer.onTick(timer.millisInFuture - timer.elapsedMillis);
                        timer.elapsedMillis += timer.countdownInterval;

                        sendMessageDelayed(
                                timer.handler.obtainMessage(1), timer.countdownInterval);
                    } else {
                        timer.finish();
                    }
                }
            }

        } catch (Exception e) {
            // An exception from onTick comes before the repost, so it is printed and the tick
            // chain ends.
            e.printStackTrace();
        }
    }
}
