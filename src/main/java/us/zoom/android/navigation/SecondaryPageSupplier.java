/*
 * Function0 holding a kind and two captured values. Invoke passes both values to one of two static
 * calls and returns the result.
 */
package us.zoom.android.navigation;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.SecondaryPageController;

public final class SecondaryPageSupplier implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this holds the String passed to selectCurrentTab. For other kinds it holds a
     * SecondaryPageController.FragmentViewObserver.
     */
    public final Object memberVmLiveData;

    public SecondaryPageSupplier(int kind, Object target, Object memberVmLiveData) {
        this.kind = kind;
        this.target = target;
        this.memberVmLiveData = memberVmLiveData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 hands the String to selectCurrentTab on the NavigationViewModel target. Any other
        // kind observes the LiveData target with the stored observer.
        switch (this.kind) {
            case 0:
                return NavigationViewModel.selectCurrentTab((NavigationViewModel) this.target, (String) this.memberVmLiveData);
            default:
                return SecondaryPageController.observeFragmentView((LiveData) this.target, (SecondaryPageController.FragmentViewObserver) this.memberVmLiveData);
        }
    }
}
