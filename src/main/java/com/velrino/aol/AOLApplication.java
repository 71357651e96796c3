package com.velrino.aol;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The older version's application object: keeps the application context for its helpers and the
 * ids of the audios, videos and books whose download is queued, so that a second tap does not
 * queue one again.
 */
public class AOLApplication extends Application {
    private static Context sAppContext;

    public static final List<Integer> AudioListIdInQues = new ArrayList<>();
    public static final List<Integer> VideoListIdIsInQues = new ArrayList<>();
    public static final List<Integer> BookListIdIsInQues = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
    }

    public static Context getsAppContext() {
        return sAppContext;
    }
}
