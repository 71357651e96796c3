/*
 * Keeps one lazily created shared AolManager, returned by getInstance, whose public baseManager
 * field callers set and read.
 */
package app.download2;

import com.bratemex.aol.base.BaseActivity2;

public final class AolManager  {
    public BaseActivity2 baseManager;
    public static AolManager instance = null;


    public interface LogListener {
        void onLog(String api);
    }


    public static AolManager getInstance() {
        if (instance == null) {
            instance = new AolManager();
        }
        return instance;
    }



}
