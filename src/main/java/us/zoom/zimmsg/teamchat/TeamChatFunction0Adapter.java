/*
 * No-argument callback chosen by kind: 0 returns IMTeamChatFragment.createBizStatusNote for
 * target, and every other value returns ImageEditorActivity.getEditorRect. Target must have the
 * type its case casts to.
 */
package us.zoom.zimmsg.teamchat;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class TeamChatFunction0Adapter implements Function0 {
    public final Object target;
    public final int kind;

    public TeamChatFunction0Adapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return IMTeamChatFragment.createBizStatusNote((IMTeamChatFragment)target);
            default:
                return ImageEditorActivity.getEditorRect((ImageEditorActivity)target);
        }
    }
}
