/*
 * Three callbacks an implementer receives on resume, pause and release.
 */
package download;

public interface LifecycleCallbacks {
    void onResume();
    void onPause();
    void onRelease();
}
