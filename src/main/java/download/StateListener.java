/*
 * Single callback that receives a changed state as an int code.
 */
package download;

public interface StateListener {
    void onStateChanged(int state);
}
