/*
 * Captures a target and an argument, and when invoked with one value, calls one of two methods.
 * For which 0, it calls ZmCreateBOPage.onRenameItem with the page, an AvatarCreateRunner and the
 * value as a String. For any other which, it calls FragmentNavigationHelper.applyTransaction with
 * a NavigationEvent, a Fragment and the value as a SafeTransaction.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationEvent;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.AvatarCreateRunner;
import us.zoom.uicommon.navigation.FragmentNavigationHelper;

public final class CreateBoPageMapperC implements Function1 {
    public final int which;
    public final Object target;
    public final Object argument;

    /**
     * which comes first among the parameters here, before target and argument.
     */
    public CreateBoPageMapperC(int which, Object obj, Object argument) {
        this.which = which;
        this.target = obj;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onRenameItem((ZmCreateBOPage) this.target, (AvatarCreateRunner) this.argument, (String) obj);
            default:
                return FragmentNavigationHelper.applyTransaction((NavigationEvent) this.target, (Fragment) this.argument, (SafeTransaction) obj);
        }
    }
}
