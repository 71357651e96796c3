/*
 * Groups the views of one call history item as final fields, and getRoot returns the
 * ConstraintLayout root for a container to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class CallHistoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MobilistenTextView calendarIcon;
    public final MobilistenTextView dateAndTime;
    public final View departmentName;
    public final Group divider;
    public final ImageView expandableViews;
    public final MobilistenTextView itemParent;
    public final MobilistenTextView status;
    public final MobilistenTextView subTitle;
    public final ImageView titleContent;
    /**
     * Arguments bind by position. Several parameters share a type (five MobilistenTextView, two
     * ImageView), so swapping two of them still compiles but fills the wrong fields; for example,
     * passing the status view third sets itemParent. Field types are as declared, so calendarIcon
     * is a text view and divider is a Group.
     */
    public CallHistoryItemBinding(ConstraintLayout constraintLayout, MobilistenTextView mobilistenTextView, MobilistenTextView mobilistenTextView2, View view, Group group, ImageView imageView, MobilistenTextView mobilistenTextView3, MobilistenTextView mobilistenTextView4, MobilistenTextView mobilistenTextView5, ImageView imageView2) {
        this.root = constraintLayout;
        this.calendarIcon = mobilistenTextView;
        this.dateAndTime = mobilistenTextView2;
        this.departmentName = view;
        this.divider = group;
        this.expandableViews = imageView;
        this.itemParent = mobilistenTextView3;
        this.status = mobilistenTextView4;
        this.subTitle = mobilistenTextView5;
        this.titleContent = imageView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
