/*
 * Binds the zm_sdk_whiteboard layout: a FrameLayout root with one required FrameLayout child,
 * whiteContainer. inflate produces the tree and bind resolves the child, throwing if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;

public final class ZmSdkWhiteboardBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout whiteContainer;

    public static ZmSdkWhiteboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. It is attached through addView
     * only when attachToParent is true.
     */
    public static ZmSdkWhiteboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_sdk_whiteboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ZmSdkWhiteboardBinding(FrameLayout rootView, FrameLayout whiteContainer) {
        this.rootView = rootView;
        this.whiteContainer = whiteContainer;
    }

    /**
     * With a single required child there is no labeled block: the null check throws directly,
     * using the resource name of R.id.whiteContainer in the message.
     */
    public static ZmSdkWhiteboardBinding bind(View rootView) {
        int id = R.id.whiteContainer;
        FrameLayout whiteContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (whiteContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ZmSdkWhiteboardBinding((FrameLayout) rootView, whiteContainer);
    }
}
