/*
 * Callback for a chosen option, giving its position and title.
 */
package app.launcher;

public interface OnOptionSelectedListener {
    void onSelect(int position, String title);
}
