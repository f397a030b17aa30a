package d.a.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.FallbackViewCreator;

/**
 * Stand-in for ViewPump's internal ReflectiveFallbackViewCreator under its shrunk name: the real
 * class is named "-ReflectiveFallbackViewCreator", which Java cannot name, so each one makes the
 * real one by its name and hands on to it.
 */
public class d_2 implements FallbackViewCreator {
    private final FallbackViewCreator reflectiveFallbackViewCreator;

    public d_2() {
        try {
            reflectiveFallbackViewCreator = (FallbackViewCreator) Class.forName(
                    "io.github.inflationx.viewpump.internal.-ReflectiveFallbackViewCreator")
                    .getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return reflectiveFallbackViewCreator.onCreateView(parent, name, context, attrs);
    }
}
