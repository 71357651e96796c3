package com.belrozo.videobox.conference.jni;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;

/**
 * Every check is static and reads no state except the switch flag behind isSwitching. Each public
 * method only forwards to its private counterpart.
 */
public class UnifiedCallbackFilter {
    private static final String TAG = "UnifiedCallback";
    public static boolean checkConfCmd(int i) {
        return checkConfCmdInternal(i);
    }

    /**
     * Command 1 is always rejected. While a switch is in progress, 0, 53, 55, 57, 83, 96 and 97
     * are rejected too. Every other command passes.
     */
    private static boolean checkConfCmd4PBO(int i) {
        Logger4.d(TAG, "checkConfCmd4PBO cmd==" + i);
        if (i == 1) {
            return false;
        }
        if (isSwitching()) {
            return i != 0 && i != 53 && i != 55 && i != 57 && i != 83 && i != 96 && i != 97;
        }
        return true;
    }

    public static boolean checkConfCmdForBO(int i) {
        return checkConfCmdForBOInternal(i);
    }

    /**
     * Every command passes unless CaptionUtils2.isInBreakoutRoom() is true. In that case only 26
     * and 232 are rejected, and logging happens only on this path.
     */
    private static boolean checkConfCmdForBOInternal(int i) {
        if (!CaptionUtils2.isInBreakoutRoom()) {
            return true;
        }
        Logger4.d(TAG, "checkConfCmdForBOInternal: " + i);
        if (i == 26 || i == 232) {
            return false;
        }
        return true;
    }

    public static boolean checkConfCmdForPBO(int i) {
        return checkConfCmd4PBO(i);
    }

    /**
     * Allow-list: only 7, 30, 31, 40, 41, 154, 186, 187, 188, 233, 249 and 287 return true. Any
     * other value, including negatives, returns false.
     */
    private static boolean checkConfCmdInternal(int i) {
        if (!(i == 7 || i == 154 || i == 233 || i == 249 || i == 287 || i == 30 || i == 31 || i == 40 || i == 41)) {
            switch (i) {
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

    public static boolean checkUserCmdForBO(int i) {
        return checkUserCmdForBOInternal(i);
    }

    /**
     * Allow-list of one: only 116 returns true.
     */
    private static boolean checkUserCmdForBOInternal(int i) {
        return i == 116;
    }

    public static boolean checkUserEvent(int i) {
        return checkUserEventInternal(i);
    }

    /**
     * Only 0, 1 and 2 return true.
     */
    private static boolean checkUserEventInternal(int i) {
        return i == 0 || i == 1 || i == 2;
    }

    public static boolean checkUserStatus(int i, int i2) {
        return checkUserStatusInternal(i, i2);
    }

    /**
     * The second argument is ignored. Statuses 0 and 1 pass only while no switch is in progress.
     * The nested switches and the first condition together form one allow-list of
     * switch-independent values: 5, 11, 13, 15, 17 to 20, 26, 28, 29, 56 to 63, 67, 68, 70 to 72,
     * 74, 77, 78, 84, 85, 94, 95, 97, 98 and 104. Every other value returns false.
     */
    private static boolean checkUserStatusInternal(int i, int i2) {
        if (i == 0 || i == 1) {
            return !isSwitching();
        }
        if (i != 28 && i != 29 && i != 67 && i != 68 && i != 77 && i != 78 && i != 84 && i != 85 && i != 94 && i != 95 && i != 97 && i != 98) {
            switch (i) {
                case 5:
                    break;
                default:
                    switch (i) {
                        case 11:
                            break;
                        case 13:
                            break;
                        default:
                            switch (i) {
                                case 15:
                                    break;
                                default:
                                    switch (i) {
                                        case 17:
                                            break;
                                        case 18:
                                            break;
                                        case 19:
                                            break;
                                        case 20:
                                            break;
                                        default:
                                            switch (i) {
                                                case 26:
                                                    break;
                                                default:
                                                    switch (i) {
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
                                                            switch (i) {
                                                                case 70:
                                                                    break;
                                                                case 71:
                                                                    break;
                                                                case 72:
                                                                    break;
                                                                default:
                                                                    switch (i) {
                                                                        case 74:
                                                                            break;
                                                                        default:
                                                                            switch (i) {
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
     * Any exception while reaching the switch state counts as not switching. Callers then apply
     * their non-switching rules instead of failing.
     */
    private static boolean isSwitching() {
        try {
            return ConfContext.getInstance().getSwitchConfInst().isSwitching();
        } catch (Exception e) {
            return false;
        }
    }
}
