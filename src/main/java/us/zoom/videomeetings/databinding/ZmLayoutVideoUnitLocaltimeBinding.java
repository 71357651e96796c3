/*
 * Inflates or wraps a local-time layout rooted in a LinearLayout and exposes three of its child
 * views. Both inflate overloads end in bind, which finds each child by id in order and builds the
 * binding only if all three exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitLocaltimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final ImageView imgTimeZone;
    
    public final LinearLayout llLocalTime;
    
    public final ZMCommonTextView txtLocalTime;

    public static ZmLayoutVideoUnitLocaltimeBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitLocaltimeBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflation never attaches, so the returned view is the layout root that bind expects; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_localtime, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmLayoutVideoUnitLocaltimeBinding(
        LinearLayout rootView, 
        ImageView imgTimeZone, 
        LinearLayout llLocalTime, 
        ZMCommonTextView txtLocalTime
    ) {
        this.rootView = rootView;
        this.imgTimeZone = imgTimeZone;
        this.llLocalTime = llLocalTime;
        this.txtLocalTime = txtLocalTime;
    }

    public static ZmLayoutVideoUnitLocaltimeBinding bind(View rootView) {
        // The id of the first missing child view is reported in the exception below.
        int id;
        // Lookups run imgTimeZone, llLocalTime, txtLocalTime; if llLocalTime and txtLocalTime are
        // both absent, id stays at R.id.llLocalTime and only that is named.
        missingId: {
            id = R.id.imgTimeZone;
            ImageView imgTimeZone = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imgTimeZone == null) {
                break missingId;
            }

            id = R.id.llLocalTime;
            LinearLayout llLocalTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(llLocalTime == null) {
                break missingId;
            }

            id = R.id.txtLocalTime;
            ZMCommonTextView txtLocalTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtLocalTime == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; a root that is not a
            // LinearLayout fails this cast with ClassCastException.
            return new ZmLayoutVideoUnitLocaltimeBinding((LinearLayout) rootView, imgTimeZone, llLocalTime, txtLocalTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
