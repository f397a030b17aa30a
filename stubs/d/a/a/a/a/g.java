package d.a.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Stand-in for ViewPump's internal layout inflater under its shrunk name. The real one,
 * "-ViewPumpLayoutInflater", cannot be named from Java, so each clone is the real ViewPump
 * inflater, taken from the real ViewPumpContextWrapper over the same base context.
 */
public class g extends LayoutInflater {
    private final LayoutInflater viewPumpInflater;

    public g(LayoutInflater original, Context newContext, boolean cloned) {
        super(original, newContext);
        viewPumpInflater = LayoutInflater.from(ViewPumpContextWrapper.wrap(original.getContext()));
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return viewPumpInflater.cloneInContext(newContext);
    }
}
