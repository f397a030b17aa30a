/*
 * A list preloaded with the strings "11" and "12" when created.
 */
package app.tracking.ui;

import java.util.ArrayList;

class ReportIdList extends ArrayList<String> {
    {
        add("11");
        add("12");
    }
}
