/*
 * Callbacks for start, stop, completion and progress reported as a float.
 */
package download;

public interface ProgressListener {
    void onStart();
    void onStop();
    void onProgress(float progress);
    void onComplete();
}
