/*
 * Function bound to a fax create fragment and a list. Each call passes the list, the fragment and
 * the argument to pickFromNumber and returns that result.
 */
package us.zoom.zphone.zpbx.ui.efax;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.zphone.zpbx.ui.sms.ToastUtils;

public final class PBXFaxCreateSelectionListener implements Function1 {
    public final List items;
    public final PBXFaxCreateFragment fragment;

    public PBXFaxCreateSelectionListener(PBXFaxCreateFragment pBXFaxCreateFragment, List list) {
        this.items = list;
        this.fragment = pBXFaxCreateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not this sms ToastUtils type throws ClassCastException.
        ToastUtils toastUtils = (ToastUtils) obj;
        return PBXFaxCreateFragment.pickFromNumber(this.items, this.fragment, toastUtils);
    }
}
