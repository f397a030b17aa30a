package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Runs the main looper while Room and RxJava work in the background. */
public final class TestData {
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** What SplashActivity does on a first run: fill the constant tables, then the user tables. */
    public static void seed() {
        AppDatabaseConst.reset();
        AppDatabaseConst.init(RuntimeEnvironment.getApplication(), true);
        boolean[] done = {false};
        AppDatabase.loadInitialData(() -> done[0] = true);
        idleUntil(() -> done[0]);
    }
}
