package com.test.femalefitness.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryRecord;
import app.ui.adapters.HistoryAdapter;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;
import com.test.femalefitness.modul.data.room.AppDatabase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Lists every stored workout session, newest first. Opened with no extras from the week view and
 * from the result screen; the list follows the table while the screen is open.
 */
public class HistoryActivity extends BaseActivity {
    private final ArrayList<HistoryRecord> records = new ArrayList<>();
    private HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adapter = new HistoryAdapter(records);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A session's id is its start time, so every session is at or after 0, highest id first.
        addDisposable(AppDatabase.getInstance().historyRecordDao().getHistorySince(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessions -> {
                    records.clear();
                    records.addAll(sessions);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
