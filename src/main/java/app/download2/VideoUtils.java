/*
 * Small string helpers for video URLs and day-count settings.
 */
package app.download2;

import android.text.TextUtils;

public final class VideoUtils  {

    public static boolean isMpdUrl(String videoUrl) {
        // The text after the last dot is compared; "a/b.mpd" gives "mpd", which is true, but
        // "b.mpd?x=1" gives "mpd?x=1", which is false.
        String extension = videoUrl.substring(videoUrl.lastIndexOf(".") + 1);
        return extension.equalsIgnoreCase("mpd");
    }


    public static int parseInt(String value) {
        return Integer.parseInt(value);
    }

    public static int daysToSeconds(String str_days) {
        if (str_days == null || TextUtils.isEmpty(str_days) || str_days.equalsIgnoreCase("0")) return 0;
        // Returns "2" as 2 × 86400 = 172800 seconds.
        return Integer.parseInt(str_days) * 24 * 60 *60;
    }




}
