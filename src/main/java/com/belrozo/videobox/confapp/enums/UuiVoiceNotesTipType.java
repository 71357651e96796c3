/*
 * Declares six int tip-type codes, 0 through 5, each used once, with kNone holding 0.
 */
package com.belrozo.videobox.confapp.enums;

public interface UuiVoiceNotesTipType {
    public static final int HostDisableUsingTranscript = 1;
    public static final int kNone = 0;
    public static final int AIRestrictByByExternalUser = 4;
    public static final int E2EENotSupportTranscript = 3;
    public static final int HostVersionUnsupported = 5;
    public static final int WebSettingDisableTranscript = 2;
}
