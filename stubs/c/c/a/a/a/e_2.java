package c.c.a.a.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fitnesschallenge.challenge.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for CosmoCalendar's MonthHolder (not served): the month's title over its days, seven
 * to a row, from the days adapter it is given.
 */
public class e_2 extends RecyclerView.ViewHolder {
    private final TextView title;
    private final RecyclerView days;

    public e_2(View itemView, c.c.a.e.a_2 settings) {
        super(itemView);
        title = itemView.findViewById(R.id.month_title);
        days = itemView.findViewById(R.id.month_days);
        days.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7));
    }

    /** setDayAdapter(adapter) */
    public void a(c.c.a.a.b_2 adapter) {
        days.setAdapter(adapter);
    }

    /** bind(month) */
    public void a(c.c.a.c.c_2 month) {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                .format(month.getFirstDay().getTime()));
    }
}
