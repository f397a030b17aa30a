package c.c.a.a;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for CosmoCalendar's DaysAdapter (not served): a real RecyclerView adapter, which the
 * month holder sets on its list of days. Which days it shows is the library's own, not called by
 * the project, so it is left abstract.
 */
public abstract class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
