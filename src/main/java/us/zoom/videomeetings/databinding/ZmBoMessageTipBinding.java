/*
 * Binds the zm_bo_message_tip layout: a ScrollView root with a LinearLayout content area and a
 * ZMCommonTextView message. bind looks up the content and message views. The root itself is stored
 * both as the private rootView and as the public scrollView1.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmBoMessageTipBinding implements ViewBinding {
    public final LinearLayout content;

    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    public final ScrollView scrollView1;

    private final ScrollView rootView;

    public final ZMCommonTextView txtMessage;

    private ZmBoMessageTipBinding(ScrollView rootView, LinearLayout content, ScrollView scrollView1, ZMCommonTextView txtMessage) {
        this.rootView = rootView;
        this.content = content;
        this.scrollView1 = scrollView1;
        this.txtMessage = txtMessage;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the caller has to attach the returned root.
     */
    public static ZmBoMessageTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmBoMessageTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_bo_message_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * content is looked up first and txtMessage second. id is switched before each lookup, so a
     * missing view is reported by its own resource name, with content taking precedence when both
     * are absent.
     */
    public static ZmBoMessageTipBinding bind(View view) {
        int id = R.id.content;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            ScrollView scrollView = (ScrollView) view;
            id = R.id.txtMessage;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                return new ZmBoMessageTipBinding(scrollView, linearLayout, scrollView, zMCommonTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
