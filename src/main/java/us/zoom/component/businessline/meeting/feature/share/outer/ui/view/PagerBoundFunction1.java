/*
 * Wraps five captured x1_2 values as a Kotlin one-argument function. A caller that expects a
 * Function1 can later supply a single argument, which is forwarded together with those values to
 * ImagesPreviewPagerKt$PreviewPage.bindPage.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view;

import b2.x1_2;

import kotlin.jvm.functions.Function1;

import t2.d_2;

public final class PagerBoundFunction1 implements Function1 {
    public final x1_2 first;
    public final x1_2 second;
    public final x1_2 third;
    public final x1_2 fourth;
    public final x1_2 fifth;

    public PagerBoundFunction1(x1_2 first, x1_2 second, x1_2 third, x1_2 fourth, x1_2 fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to d_2 before the call, so passing any other type fails with
        // ClassCastException when invoke runs.
        return ImagesPreviewPagerKt$PreviewPage.bindPage(this.first, this.second, this.third, this.fourth, this.fifth, (d_2) value);
    }
}
