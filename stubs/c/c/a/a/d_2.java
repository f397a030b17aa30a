package c.c.a.a;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for CosmoCalendar's MonthAdapter (not served): a real RecyclerView adapter holding the
 * selection manager and settings that the day delegates read. Which months it shows is the
 * library's own, not called by the project, so it is left abstract.
 */
public abstract class d_2 extends RecyclerView.Adapter<c.c.a.a.a.e_2> {
    private final c.c.a.d.b_2 selectionManager;
    private final c.c.a.e.a_2 settings;

    protected d_2(c.c.a.d.b_2 selectionManager, c.c.a.e.a_2 settings) {
        this.selectionManager = selectionManager;
        this.settings = settings;
    }

    /** getSelectionManager() */
    public c.c.a.d.b_2 g() {
        return selectionManager;
    }

    /** getSettingsManager() */
    public c.c.a.e.a_2 f() {
        return settings;
    }

    /** notifyDataSetChanged() */
    public void d() {
        notifyDataSetChanged();
    }
}
