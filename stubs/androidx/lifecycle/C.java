package androidx.lifecycle;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for ViewModelProviders under its shrunk name: of(activity, factory) gives a real
 * ViewModelProvider whose shrunk a(Class) is get(Class).
 */
public class C extends ViewModelProvider {

    private C(FragmentActivity activity, Factory factory) {
        super(activity, factory);
    }

    /** ViewModelProviders.of(FragmentActivity, Factory) */
    public static C a(FragmentActivity activity, Factory factory) {
        return new C(activity, factory);
    }

    /** ViewModelProvider.get(Class) */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
