package com.test.femalefitness.modul.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.ChallengeDao;
import app.data.dao.SectionDao;
import app.data.dao.WorkoutDao;
import app.model.Exercise;
import app.model.ExerciseSet;
import app.model.Plan;
import app.model.Translations;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.test.femalefitness.modul.base.BaseApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The constant database: section, workout and challenge (version 2,
 * ConstDatabaseOpenHelperDelegate), filled from the JSON files under assets/data.
 */
public abstract class AppDatabaseConst extends RoomDatabase {
    private static AppDatabaseConst instance;
    private static Context context;

    public abstract ChallengeDao exerciseDao();

    public abstract SectionDao planDao();

    public abstract WorkoutDao exerciseSetDao();

    /** Built on first use for the running application, and again when the application changes. */
    public static synchronized AppDatabaseConst getInstance() {
        if (instance == null || context != BaseApplication.getInstance()) {
            init(BaseApplication.getInstance(), false);
        }
        return instance;
    }

    public static synchronized void reset() {
        if (instance != null) {
            instance.close();
        }
        instance = null;
    }

    /**
     * Builds the database. With fill, writes the three tables from the assets, on the calling
     * thread, so that a query started next sees them: SplashActivity does both on the main thread.
     */
    public static synchronized void init(Context appContext, boolean fill) {
        context = appContext;
        instance = Room.databaseBuilder(context, AppDatabaseConst.class, "const_db")
                .allowMainThreadQueries()
                .addCallback(new ConstDbCallback())
                .build();
        if (fill) {
            instance.runInTransaction(() -> {
                instance.planDao().insertAll(read("data/sections.json", Plan[].class));
                instance.exerciseSetDao().insertAll(read("data/workouts.json", ExerciseSet[].class));
                instance.exerciseDao().insertAll(read("data/challenges.json", Exercise[].class));
            });
        }
    }

    /**
     * Reads a list of models; the files use the models' field names. Translations are written as
     * plain maps ({"vi": "..."}), the JSON the converters store.
     */
    private static <T> List<T> read(String asset, Class<T[]> type) {
        RoomTypeConverters converters = new RoomTypeConverters();
        Gson gson = new GsonBuilder().registerTypeAdapter(Translations.class, (JsonDeserializer<Translations>)
                (json, typeOfT, jsonContext) -> converters.jsonToStringMap(json.toString())).create();
        try (Reader reader = new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8)) {
            return Arrays.asList(gson.fromJson(reader, type));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + asset, e);
        }
    }
}
