/*
 * Shows the animated splash and decides when to leave it. If the stored data version is already 2
 * or more, it posts SplashMainRunnable to open MainActivity after splashDelay. Otherwise it shows
 * a progress bar, records version 2, rebuilds the constant database and starts loading initial
 * data on a background thread. onDismiss picks the guide on a first launch and the main screen
 * otherwise.
 */
package com.test.femalefitness.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.adapter.AppSettings;
import app.listener.OnDismissListener;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;
import com.test.femalefitness.modul.base.BaseApplication;
import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;

import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity implements OnDismissListener {
    LinearLayout animatedLayout;
    Handler handler;
    Runnable navigateRunnable;
    ProgressBar progressBar;
    TextView sloganView;
    /**
     * Delay in milliseconds before SplashMainRunnable runs, i.e. 5 seconds.
     */
    private int splashDelay = 5000;

    private void openGuide() {
        startActivity(new Intent(this, GuideGoalActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Package-private so SplashMainRunnable can call it from the posted callback.
     */
    final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onDismiss() {
        if (AppSettings.getInstance().isFirstLaunch()) {
            openGuide();
        } else {
            openMain();
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets the window extend outside the screen bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash);
        this.animatedLayout = findViewById(R.id.ll_workout);
        this.animatedLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right));
        this.sloganView = findViewById(R.id.tv_slogan);
        this.progressBar = findViewById(R.id.pbLoadData);
        // Versions 2 and above skip the rebuild; a stored 1, for example, falls through to the
        // loading path, where handler is never created.
        if (2 <= AppSettings.getInstance().getDataVersion()) {
            this.handler = new Handler();
            this.navigateRunnable = new SplashMainRunnable(this);
            this.handler.postDelayed(this.navigateRunnable, this.splashDelay);
            return;
        }
        // First run of this data version: rebuild the database before moving on
        this.progressBar.setVisibility(View.VISIBLE);
        this.sloganView.setText(getString(R.string.int_data));
        // The new version is stored before the rebuild starts, so the next launch takes the
        // delayed path.
        AppSettings.getInstance().setDataVersion(2);
        AppDatabaseConst.reset();
        AppDatabaseConst.init(BaseApplication.getInstance(), true);
        // Both subscribe and observe use new threads, so the callback and loadInitialData run off
        // the main thread; errors are only printed.
        AppDatabaseConst.getInstance().planDao().getAll().subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).subscribe(list -> {
            Log.e("status", "result: " + list.size());
            AppDatabase.loadInitialData(this);
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed before the delay opens nothing.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.navigateRunnable);
        }
    }
}
