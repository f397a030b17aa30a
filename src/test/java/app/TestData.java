package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.tracking.ui.TotalFragment;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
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

    /** The views of a type under a view, in layout order. */
    public static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** Home's week card: its row may be scrolled off, so it is found through the fragments. */
    public static View total(FragmentActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment row : page.getChildFragmentManager().getFragments()) {
                if (row instanceof TotalFragment) {
                    return row.getView();
                }
            }
        }
        return null;
    }
}
