/*
 * Base for the app's activities, which wraps the context for font inflation, colors the system
 * bars, applies the language saved in AppSettings, adds and pops fragments, and ties RxJava
 * subscriptions to the activity's life. onCreate sets the bar colors and then the saved locale.
 * onResume compares the saved language with the current one and restarts the activity when they
 * differ, so a language chosen on another screen takes effect on return.
 */
package com.test.femalefitness.modul.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.adapter.AppSettings;

import com.test.femalefitness.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read once in onCreate, so a subclass must set it in a field initializer or constructor; a
     * value set after onCreate has run does not change the bars.
     */
    protected boolean fullScreenMode = false;

    protected Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void applyTransaction(FragmentTransaction transaction, String tag, boolean addToBackStack,
                                  int animation) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // -1 means no transition; any other value goes to setTransition.
        if (animation != -1) {
            transaction.setTransition(animation);
        }
        // Commits even after the state has been saved, so the change may be lost if the activity
        // is later restored.
        transaction.commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment, @IdRes int container, String tag,
                             boolean addToBackStack, int animation) {
        // If a fragment with this tag is already attached, the back stack is popped to that tag
        // instead of a second copy being added, the passed fragment is not used, and the animation
        // value is handed to popFragment as its flag.
        if (tag != null && findFragmentByTag(tag) != null) {
            popFragment(tag, animation);
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(container, fragment, tag);
            applyTransaction(transaction, tag, addToBackStack, animation);
        }
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void popFragment(String tag, int flag) {
        if (tag != null) {
            // With flag 0 only the entries above the tagged one are popped; with
            // FragmentManager.POP_BACK_STACK_INCLUSIVE the tagged entry goes too.
            getSupportFragmentManager().popBackStack(tag, flag);
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Below API 21 the context is left unwrapped, matching BaseApplication, which sets up
        // ViewPump only on API 21 and above.
        super.attachBaseContext(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? d.a.a.a.ViewPumpContextWrapper.wrap(newBase) : newBase);
    }

    // sự kiện set ngôn ngữ
    public void setLanguageAndRestart(String langCode) {
        Locale locale = new Locale(langCode);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
        Intent intent = new Intent(BaseActivity.this, MainActivity.class);
        // CLEAR_TOP closes activities above an existing MainActivity in the task, and finish()
        // closes this one, so the screen is rebuilt under the new locale.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    // set màu status bar
    public void setStatusBarColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // clear flag status bar translucent
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    public void applySavedLocale() {
        // Starts from the saved language; on first launch a device language containing "vi"
        // replaces it and is saved, e.g. device "vi" gives "vi", while device "en" keeps the saved
        // value.
        String languageCode = AppSettings.getInstance().getLanguage();
        // on first launch, use the device language if it is Vietnamese
        if (AppSettings.getInstance().isFirstLaunch()) {
            String currentLangCode = Locale.getDefault().getLanguage();
            if (currentLangCode.toLowerCase().contains("vi")) {
                AppSettings.getInstance().setLanguage(currentLangCode);
                languageCode = currentLangCode;
            }
        }
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
    }

    // check locale changed, restart the activity if so
    private void restartIfLanguageChanged() {
        String langCode = AppSettings.getInstance().getLanguage();
        Locale currentLocale = new Locale(langCode);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        resources.updateConfiguration(configuration, dm);
        // Compares only language codes: saved "en" against a current "vi" differs and restarts
        // this same activity class, whose onCreate then applies "en", so the next onResume check
        // matches.
        if (!currentLocale.getLanguage().equals(configuration.locale.getLanguage())) {
            configuration.locale = currentLocale;
            resources.updateConfiguration(configuration, dm);
            Intent intent = new Intent(BaseActivity.this, this.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set màu background cho status bar
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (!fullScreenMode) {
                Window window = this.getWindow();
                // set navigation bar color
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setNavigationBarColor(Color.BLACK);
                // clear flag status bar translucent
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // Runs after super.onCreate and before a subclass's own onCreate code that follows its
        // super call, so layouts inflated there already use the saved locale.
        applySavedLocale();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every added subscription but keeps the container usable.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        restartIfLanguageChanged();
    }
}
