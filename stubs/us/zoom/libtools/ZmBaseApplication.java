package us.zoom.libtools;

import android.app.Application;
import android.content.Context;
import androidx.annotation.Nullable;

/**
 * Stand-in for the meeting SDK's application base (not in this tree): the running instance, kept
 * when it is created, serves as the SDK's application context. The app's own Application is not
 * one, so under the app both answers stay null.
 */
public class ZmBaseApplication extends Application {
  @Nullable private static ZmBaseApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }

  @Nullable
  public static ZmBaseApplication getInstance() {
    return instance;
  }

  @Nullable
  public static Context getAppContext() {
    return instance;
  }
}
