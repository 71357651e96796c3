/*
 * Wraps a layout whose root is a FrameLayout holding a keyboard-ignoring content container and a
 * keyboard detector, and gives typed, final references to both. Both inflate overloads inflate the
 * layout resource, attach it to the given parent if asked, and pass the new root to bind. bind
 * looks up each required child by id and builds the binding only when every child is found. A
 * missing child ends in a NullPointerException naming its resource, so a binding never holds a
 * null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMIgnoreKeyboardLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmSimpleActivityBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ZMIgnoreKeyboardLayout fragmentContent;

    public final ZMKeyboardDetector keyboardDetector;

    public static ZmSimpleActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSimpleActivityBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, and addView runs only when z is true, so the caller's
        // flag controls attachment while viewGroup, if given, still supplies layout parameters; z
        // true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_simple_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ZmSimpleActivityBinding(FrameLayout frameLayout,
                                    ZMIgnoreKeyboardLayout zMIgnoreKeyboardLayout,
                                    ZMKeyboardDetector zMKeyboardDetector) {
        this.rootView = frameLayout;
        this.fragmentContent = zMIgnoreKeyboardLayout;
        this.keyboardDetector = zMKeyboardDetector;
    }

    public static ZmSimpleActivityBinding bind(View view) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.fragmentContent;
        ZMIgnoreKeyboardLayout zMIgnoreKeyboardLayout = (ZMIgnoreKeyboardLayout) ViewBindings.findChildViewById(view, id);
        if (zMIgnoreKeyboardLayout != null) {
            id = R.id.keyboardDetector;
            ZMKeyboardDetector zMKeyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(view, id);
            if (zMKeyboardDetector != null) {
                // The root is cast only after both lookups succeed, and a root that is not a
                // FrameLayout fails here with ClassCastException.
                return new ZmSimpleActivityBinding((FrameLayout) view, zMIgnoreKeyboardLayout, zMKeyboardDetector);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
