/*
 * Binds a panel sheet laid out in a RelativeLayout that holds a bottom content frame, a thumbnail
 * render view with its parent frame, a top bar frame, a close image and a right-hand text button.
 * Both inflate overloads produce the tree and hand it to bind, which resolves the six children by
 * id in a fixed nested order. The binding is built only if all six are found, and otherwise bind
 * throws for the first one that is missing. The fields are final view references set once in the
 * private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;

import us.zoom.videomeetings.R;

public final class ZmZappPanelSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout appBottomControlPanelContent;
    @NonNull
    public final ZmThumbnailRenderView appThumbnailRenderView;
    @NonNull
    public final FrameLayout appThumbnailRenderViewParent;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView topbarCloseBtn;
    @NonNull
    public final FrameLayout topbarContainer;
    @NonNull
    public final TextView topbarRightButton;

    @NonNull
    public static ZmZappPanelSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This is shorthand for a detached inflation: there is no parent and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmZappPanelSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done manually below only when asked.
        // A true attachToParent with a null viewGroup makes addView throw.
        View view = layoutInflater.inflate(R.layout.zm_zapp_panel_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmZappPanelSheetBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull ZmThumbnailRenderView zmThumbnailRenderView, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout3, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.appBottomControlPanelContent = frameLayout;
        this.appThumbnailRenderView = zmThumbnailRenderView;
        this.appThumbnailRenderViewParent = frameLayout2;
        this.topbarCloseBtn = imageView;
        this.topbarContainer = frameLayout3;
        this.topbarRightButton = textView;
    }

    @NonNull
    public static ZmZappPanelSheetBinding bind(@NonNull View view) {
        // id is reassigned before each of the six lookups, so after a failure it names the first
        // missing child. For example, if the first three views are found but topbarCloseBtn is
        // not, the message names topbarCloseBtn and the last two lookups never run.
        int id = R.id.appBottomControlPanelContent;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.appThumbnailRenderView;
            ZmThumbnailRenderView zmThumbnailRenderView = (ZmThumbnailRenderView) ViewBindings.findChildViewById(view, id);
            if (zmThumbnailRenderView != null) {
                id = R.id.appThumbnailRenderViewParent;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout2 != null) {
                    id = R.id.topbarCloseBtn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.topbarContainer;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout3 != null) {
                            id = R.id.topbarRightButton;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                // The root is cast only after every child is found. So a root that
                                // is not a RelativeLayout still passes all six lookups and then
                                // fails here with ClassCastException.
                                return new ZmZappPanelSheetBinding((RelativeLayout) view, frameLayout, zmThumbnailRenderView, frameLayout2, imageView, frameLayout3, textView);
                            }
                        }
                    }
                }
            }
        }
        // This is reached by any null lookup. The id's resource name is read from view's resources
        // to build the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
