package app.repository;

import app.model.Reminder;

import com.test.femalefitness.modul.data.room.AppDatabase;

import d.b.b_2;
import d.b.f_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Lazily created singleton over the reminder table.
 */
public class TagRepository {
    private static TagRepository instance;

    public static TagRepository getInstance() {
        if (instance == null) {
            instance = new TagRepository();
        }
        return instance;
    }

    /**
     * Insert, update and delete pass Schedulers.io() to both calls, while the reads pass
     * AndroidSchedulers.mainThread() last.
     */
    public b_2 insert(Reminder reminder) {
        return AppDatabase.getInstance()
                .reminderDao()
                .insert(reminder)
                .b(Schedulers.io())
                .a(Schedulers.io());
    }

    public f_2<List<Reminder>> getAll() {
        return AppDatabase.getInstance()
                .reminderDao()
                .getAll()
                .b()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    public b_2 update(Reminder reminder) {
        return AppDatabase.getInstance()
                .reminderDao()
                .update(reminder)
                .b(Schedulers.io())
                .a(Schedulers.io());
    }

    public b_2 delete(Reminder reminder) {
        return AppDatabase.getInstance()
                .reminderDao()
                .delete(reminder)
                .b(Schedulers.io())
                .a(Schedulers.io());
    }

    /**
     * True for any count of 1 or more; a count of 0 gives false.
     */
    public f_2<Boolean> hasAny() {
        return AppDatabase.getInstance().reminderDao()
                .countEnabled()
                .b(Schedulers.io())
                .b(count -> f_2.a(count > 0))
                .a(AndroidSchedulers.mainThread());

    }
}
