/*
 * Callback with a single method that receives an int code and untyped data.
 */
package app.listener;

public interface OnItemClickListener {
    void onItemClick(int code, Object data);
}
