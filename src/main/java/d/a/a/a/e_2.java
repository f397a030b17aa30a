/*
 * Two fixed integer resource ids, named for a viewpump tag and layout.
 */
package d.a.a.a;

public final class e_2 {
    public static final int viewpump_tag_id = 2131362430;
    public static final int viewpump_layout_res = 2131362429;
}
