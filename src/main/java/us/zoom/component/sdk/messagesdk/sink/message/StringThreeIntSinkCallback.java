/*
 * Holds one FT_DownloadByUrl_OnProgress event's values and, as a Kotlin Function1, replays them on
 * the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringThreeIntSinkCallback implements Function1 {
   public final int bitsPerSecond;
   public final int instType;
   public final int progress;
   public final String url;
   public final int completedSize;

   /**
    * The constructor takes (progress, completedSize, url, bitsPerSecond) after instType, while the
    * observer takes url first. Progress, completedSize and bitsPerSecond are all ints, so any swap
    * among them compiles.
    */
   public StringThreeIntSinkCallback(int instType, int progress, int completedSize, String url, int bitsPerSecond) {
      this.instType = instType;
      this.url = url;
      this.progress = progress;
      this.completedSize = completedSize;
      this.bitsPerSecond = bitsPerSecond;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      int bitsPerSecond = this.bitsPerSecond;
      String url = this.url;
      int progress = this.progress;
      int completedSize = this.completedSize;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.FT_DownloadByUrl_OnProgress(instType, url, progress, completedSize, bitsPerSecond);
      return Unit.INSTANCE;
   }
}
