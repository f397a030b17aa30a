package com.test.femalefitness.modul.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.test.femalefitness.activities.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment {
        boolean created;

        @Override
        public void b(Bundle savedInstanceState) {
            super.b(savedInstanceState);
            created = true;
        }

        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            contentView = new FrameLayout(inflater.getContext());
            contentView.setId(View.generateViewId());
            return contentView;
        }
    }

    @Test
    public void shrunkHooksRunAndDestroyingTheViewDisposes() {
        app.TestData.seed();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Page page = new Page();
        Page child = new Page();
        controller.get().showFragment(page, android.R.id.content, "page", false, -1);
        shadowOf(Looper.getMainLooper()).idle();
        page.showFragment(page.contentView.getId(), child, "child", false, -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.created);
        assertSame(page.contentView, page.getView());
        assertSame(child, page.getChildFragmentManager().findFragmentByTag("child"));
        assertSame(page.contentView, child.getView().getParent());

        Disposable disposable = Disposables.empty();
        page.addDisposable(new d.b.b.c_2(disposable));
        assertFalse(disposable.isDisposed());
        controller.destroy();
        assertTrue(disposable.isDisposed());
    }
}
