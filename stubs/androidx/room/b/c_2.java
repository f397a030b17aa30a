package androidx.room.b;

import androidx.room.util.StringUtil;

/**
 * Stand-in for Room's StringUtil under its shrunk name: hands on to the real one.
 */
public class c_2 {
    /** newStringBuilder */
    public static StringBuilder a() {
        return StringUtil.newStringBuilder();
    }

    /** appendPlaceholders */
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
