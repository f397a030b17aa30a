/*
 * Callback with a single no-argument method, onDismiss().
 */
package app.listener;

public interface OnDismissListener {
    void onDismiss();
}
