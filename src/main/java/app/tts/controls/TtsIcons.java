/*
 * Creates three j2.f_2 holders once, in the static initializer, each with its own integer key,
 * false and one icon function; SettingsIcon uses kind 0.
 */
package app.tts.controls;

public final class TtsIcons {
    public static final j2.f_2 skipPreviousIcon;
    public static final j2.f_2 skipNextIcon;
    public static final j2.f_2 settingsIcon;

    static {
        int key = 1290474907;
        skipPreviousIcon = new j2.f_2(key, false, new SkipPreviousIcon());
        key = -990045612;
        skipNextIcon = new j2.f_2(key, false, new SkipNextIcon());
        key = -813717355;
        settingsIcon = new j2.f_2(key, false, new SettingsIcon(0));
    }
}
