/*
 * Drives MainActivity under Robolectric after TestData.seed() has filled the databases, then reads
 * the home page's favourites group and this-week card and the workouts page's hearts from the live
 * view tree. Each test builds its own activity. The helpers look views up again on every call,
 * because idleUntil polls them while background saves and list refreshes land. Routines and
 * records are changed through the repositories and awaited in the database before the activity is
 * created, so the screen loads them on its first pass.
 */
package app.tracking.ui;

import static app.TestData.all;
import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.TestData;
import app.ads.AdManager;
import app.ads.AdShowTimer;
import app.model.DayEntry;
import app.model.Routine;
import app.repository.ExerciseRepository;
import app.repository.RecordRepository;

import com.fitnesschallenge.challenge.R;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.test.femalefitness.activities.MainActivity;
import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;
import com.test.femalefitness.modul.utils.DateUtils;
import com.test.femalefitness.ui.customViews.GroupSections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Home (MainActivity's page 0) and the workouts page (page 1), seeded as the splash seeds. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndWorkoutsTest {
    /**
     * Set by each test after seeding; the helpers read views through it, so they can only be
     * called once a test has built the activity.
     */
    private MainActivity activity;

    @Before
    public void seed() {
        // Nulls the static ad singletons before each test, so no instance carries over from an
        // earlier test in the same process.
        AdManager.instance = null;
        AdShowTimer.instance = null;
        TestData.seed();
    }

    /**
     * Returns the GroupSections whose title reads the localized favorite string, or null while no
     * such group is in the tree yet; the idleUntil conditions rely on that null.
     */
    private GroupSections favourites() {
        for (GroupSections group : all(activity.getWindow().getDecorView(), GroupSections.class)) {
            String title = ((TextView) group.findViewById(R.id.txt_title)).getText().toString();
            if (title.equals(activity.getString(R.string.favorite))) {
                return group;
            }
        }
        return null;
    }

    /**
     * Collects the txt_title texts of the favourites list's rows in view order, or an empty list
     * when the group is absent; favourites() is looked up again each time, so the result follows
     * the current tree.
     */
    private List<String> favouriteTitles() {
        List<String> titles = new ArrayList<>();
        if (favourites() != null) {
            for (TextView text : all(favourites().findViewById(R.id.rv_list), TextView.class)) {
                if (text.getId() == R.id.txt_title) {
                    titles.add(text.getText().toString());
                }
            }
        }
        return titles;
    }

    /**
     * Reads a text inside the this-week card found by TestData.total; callers first wait for that
     * card to be non-null, since a missing card would throw here.
     */
    private String text(int id) {
        return ((TextView) TestData.total(activity).findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsThisWeekAndEachFavouriteWithItsOwnPlan() {
        // Favourites come in the order marked, "2" then "10"; their plans come sorted by id, "10" first.
        for (String name : new String[]{"2", "10"}) {
            Routine routine = AppDatabase.getInstance().routineDao().findByName(name);
            routine.toggleFavorite();
            // Each change is written and then awaited in the table before the next routine is
            // toggled, so the two favourites are stored one after the other.
            ExerciseRepository.getInstance().update(routine).subscribe();
            idleUntil(() -> AppDatabase.getInstance().routineDao().findByName(name).isFavorite());
        }
        // Stores a row for today with 150 calories and waits until it reads back by today's
        // number, so the card has it on its first load; the checks below expect day "1" of "/3".
        DayEntry today = new DayEntry(Calendar.getInstance());
        today.setCalories(150);
        RecordRepository.getInstance().save(today).subscribe();
        idleUntil(() -> RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()) != null);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both favourite rows, the this-week card and all 7 day cells of its
        // current-week row before any assertion.
        idleUntil(() -> favouriteTitles().size() == 2 && TestData.total(activity) != null
                && ((ViewGroup) TestData.total(activity).findViewById(R.id.current_week_view)).getChildCount() == 7);
        // Expected titles come from the plan table by routine name, in marking order: "2" then
        // "10".
        assertEquals(Arrays.asList(AppDatabaseConst.getInstance().planDao().getByName("2").getTitle(),
                AppDatabaseConst.getInstance().planDao().getByName("10").getTitle()), favouriteTitles());
        idleUntil(() -> text(R.id.txt_current_day).equals("1"));
        assertEquals("/3", text(R.id.txt_total_days));
    }

    @Test
    public void aHeartTappedOnTheWorkoutsPageShowsOnHome() {
        // With no favourite stored, the group shows its empty view, and its go button must move
        // the pager to the workouts page, index 1.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> favourites() != null && favourites().findViewById(R.id.empty).isShown());
        favourites().findViewById(R.id.btn_go).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_pager)).getCurrentItem());

        // Waits for the workouts page to inflate its hearts; the first ShineButton in tree order
        // is tapped, and its row title, read through the heart's parent, must then be the only
        // favourite shown on home.
        idleUntil(() -> !all(activity.getWindow().getDecorView(), ShineButton.class).isEmpty());
        ShineButton heart = all(activity.getWindow().getDecorView(), ShineButton.class).get(0);
        String title = ((TextView) ((View) heart.getParent()).findViewById(R.id.txt_title)).getText().toString();
        heart.performClick();
        idleUntil(() -> favouriteTitles().equals(Arrays.asList(title)));
    }

    /**
     * Loads a routine by name and attaches the plan of the same name, since the rows bind both;
     * throws a NullPointerException if no routine has that name.
     */
    private static Routine routine(String name) {
        Routine routine = AppDatabase.getInstance().routineDao().findByName(name);
        routine.setPlan(AppDatabaseConst.getInstance().planDao().getByName(name));
        return routine;
    }

    @Test
    public void aRoutineListMadeInCodeTakesItsTitleAndRoutines() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Builds a group that no layout holds, to check that setTitle and setSections work on
        // their own.
        GroupSections group = new GroupSections(activity);
        group.setTitle("Mine");
        group.setSections(Arrays.asList(routine("1"), routine("3")));
        assertEquals("Mine", ((TextView) group.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void aRowRecycledFromAHarderRoutineShowsOnlyItsOwnLevel() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> favourites() != null);
        // Routine "3" goes to position 0 and "1" to position 1. The same holder is bound to both
        // in turn, as a recycled row would be, so any level icon left tinted by the first bind
        // shows up in the asserts.
        favourites().setSections(Arrays.asList(routine("3"), routine("1")));
        RecyclerView list = favourites().findViewById(R.id.rv_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates one holder of view type 0 directly, without layout, so both binds land on the
        // same views.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertNotNull(((ImageView) row.itemView.findViewById(R.id.ivLevel1)).getColorFilter());
        assertNull(((ImageView) row.itemView.findViewById(R.id.ivLevel2)).getColorFilter());
        assertNull(((ImageView) row.itemView.findViewById(R.id.ivLevel3)).getColorFilter());
    }
}
