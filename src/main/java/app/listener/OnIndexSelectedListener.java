/*
 * Callback with a single method that receives an int index.
 */
package app.listener;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
