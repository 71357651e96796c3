/*
 * Decides from integer codes whether a conference command, breakout command, user event or user
 * status is let through. Each public check delegates to a private method that holds the rule. Most
 * rules are fixed allowlists. The breakout rule depends on CaptionUtils2.isInBreakoutRoom, and the
 * PBO command rule and the status rule also depend on whether the conference is switching, which
 * is read through ConfContext on every call. The class keeps no state, so its methods can be
 * called in any order.
 */
package com.belrozo.videobox.conference.jni;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;

public class UnifiedCallbackFilter {
    private static final String TAG = "UnifiedCallback";
    public static boolean checkConfCmd(int cmd) {
        return checkConfCmdInternal(cmd);
    }

    /**
     * Code 1 is always rejected. While switching, 0, 53, 55, 57, 83, 96 and 97 are also rejected,
     * and any other code passes. For example, 53 passes when not switching but is rejected during
     * a switch.
     */
    private static boolean checkConfCmd4PBO(int cmd) {
        Logger4.d(TAG, "checkConfCmd4PBO cmd==" + cmd);
        if (cmd == 1) {
            return false;
        }
        if (isSwitching()) {
            return cmd != 0 && cmd != 53 && cmd != 55 && cmd != 57 && cmd != 83 && cmd != 96 && cmd != 97;
        }
        return true;
    }

    public static boolean checkConfCmdForBO(int cmd) {
        return checkConfCmdForBOInternal(cmd);
    }

    /**
     * Outside a breakout room every code passes and nothing is logged. Inside one, only 26 and 232
     * are rejected.
     */
    private static boolean checkConfCmdForBOInternal(int cmd) {
        if (!CaptionUtils2.isInBreakoutRoom()) {
            return true;
        }
        Logger4.d(TAG, "checkConfCmdForBOInternal: " + cmd);
        if (cmd == 26 || cmd == 232) {
            return false;
        }
        return true;
    }

    public static boolean checkConfCmdForPBO(int cmd) {
        return checkConfCmd4PBO(cmd);
    }

    /**
     * The result is true only for the allowlist 7, 30, 31, 40, 41, 154, 186, 187, 188, 233, 249
     * and 287. For example, 186 fails the first test, hits its case, breaks and returns true,
     * while 189 reaches the default case and returns false.
     */
    private static boolean checkConfCmdInternal(int cmd) {
        if (!(cmd == 7 || cmd == 154 || cmd == 233 || cmd == 249 || cmd == 287 || cmd == 30 || cmd == 31 || cmd == 40 || cmd == 41)) {
            switch (cmd) {
                case 186:
                    break;
                case 187:
                    break;
                case 188:
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    public static boolean checkUserCmdForBO(int cmd) {
        return checkUserCmdForBOInternal(cmd);
    }

    /**
     * Only code 116 passes; every other breakout user command is rejected.
     */
    private static boolean checkUserCmdForBOInternal(int cmd) {
        return cmd == 116;
    }

    public static boolean checkUserEvent(int event) {
        return checkUserEventInternal(event);
    }

    /**
     * Events 0, 1 and 2 pass, and any other value, including negatives, is rejected.
     */
    private static boolean checkUserEventInternal(int event) {
        return event == 0 || event == 1 || event == 2;
    }

    /**
     * The second argument i2 is forwarded, but the rule does not read it.
     */
    public static boolean checkUserStatus(int status, int i2) {
        return checkUserStatusInternal(status, i2);
    }

    /**
     * Statuses 0 and 1 pass only while no conference switch is in progress.
     */
    private static boolean checkUserStatusInternal(int status, int i2) {
        if (status == 0 || status == 1) {
            return !isSwitching();
        }
        // Codes 28, 29, 67, 68, 77, 78, 84, 85, 94, 95, 97 and 98 pass here. The nested switches
        // then accept 5, 11, 13, 15, 17 to 20, 26, 56 to 63, 70 to 72, 74 and 104, and every other
        // status falls through to a false result. For example, 12 ends in the 11/13 switch's
        // default and returns false, while 60 breaks in the 56 to 63 switch and returns true.
        if (status != 28 && status != 29 && status != 67 && status != 68 && status != 77 && status != 78 && status != 84 && status != 85 && status != 94 && status != 95 && status != 97 && status != 98) {
            switch (status) {
                case 5:
                    break;
                default:
                    switch (status) {
                        case 11:
                            break;
                        case 13:
                            break;
                        default:
                            switch (status) {
                                case 15:
                                    break;
                                default:
                                    switch (status) {
                                        case 17:
                                            break;
                                        case 18:
                                            break;
                                        case 19:
                                            break;
                                        case 20:
                                            break;
                                        default:
                                            switch (status) {
                                                case 26:
                                                    break;
                                                default:
                                                    switch (status) {
                                                        case 56:
                                                            break;
                                                        case 57:
                                                            break;
                                                        case 58:
                                                            break;
                                                        case 59:
                                                            break;
                                                        case 60:
                                                            break;
                                                        case 61:
                                                            break;
                                                        case 62:
                                                            break;
                                                        case 63:
                                                            break;
                                                        default:
                                                            switch (status) {
                                                                case 70:
                                                                    break;
                                                                case 71:
                                                                    break;
                                                                case 72:
                                                                    break;
                                                                default:
                                                                    switch (status) {
                                                                        case 74:
                                                                            break;
                                                                        default:
                                                                            switch (status) {
                                                                                case 104:
                                                                                    break;
                                                                                default:
                                                                                    return false;
                                                                            }
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }
        return true;
    }

    /**
     * Any Exception thrown while reaching the switch instance makes this return false. A failure
     * is then treated as not switching, so the switch-only rejections in the PBO and status rules
     * are skipped.
     */
    private static boolean isSwitching() {
        try {
            return ConfContext.getInstance().getSwitchConfInst().isSwitching();
        } catch (Exception e) {
            return false;
        }
    }
}
