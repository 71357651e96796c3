/*
 * Binds the voicemail-topics management layout to typed fields. inflate builds the view tree from
 * the layout resource and passes the new root to bind. bind finds each required child by ID and
 * hands them all to the private constructor, which only stores them. The instance does not change
 * after construction: callers read its public final fields and getRoot. If any required child is
 * missing, binding stops with a NullPointerException that names that child's ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxVoicemailTopicsManageBinding implements ViewBinding {
    public final Button btnAddTopic;
    public final ZMPrismButton btnDone;
    public final Button btnTurnOff;
    public final ZMSettingsCategory catTopics;
    public final RecyclerView listTopics;
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
     * the exact view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ZMPrismDefaultTopBar topBar;
    public final TextView txtDesc;
    public final ZMCommonTextView txtTopicTitle;

    /**
     * Uses no parent and does not attach, so the root's layout_ attributes get no parent to build
     * layout params from; the caller must add the root to a hierarchy itself.
     */
    public static ZmFragmentPbxVoicemailTopicsManageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxVoicemailTopicsManageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false even when the caller asked to attach, so the parent only supplies layout
        // params during inflation and the attach happens explicitly below. When attachToParent is
        // true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_pbx_voicemail_topics_manage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup sets id before searching, so when a lookup returns null and control falls out of
     * the nested ifs, id still holds the missing view's ID. For example, if btnAddTopic and
     * btnDone are found but btnTurnOff is not, the exception names R.id.btnTurnOff. The root must
     * itself be a LinearLayout or the cast in the return throws ClassCastException.
     */
    public static ZmFragmentPbxVoicemailTopicsManageBinding bind(View view) {
        int id = R.id.btnAddTopic;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnDone;
            ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (zMPrismButton != null) {
                id = R.id.btnTurnOff;
                Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.catTopics;
                    ZMSettingsCategory zMSettingsCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                    if (zMSettingsCategory != null) {
                        id = R.id.listTopics;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.topBar;
                            ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                            if (zMPrismDefaultTopBar != null) {
                                id = R.id.txtDesc;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.txtTopicTitle;
                                    ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                    if (zMCommonTextView != null) {
                                        return new ZmFragmentPbxVoicemailTopicsManageBinding((LinearLayout) view, button, zMPrismButton, button2, zMSettingsCategory, recyclerView, zMPrismDefaultTopBar, textView, zMCommonTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was absent; getResourceName turns the integer id into
        // its full name, in the package:type/entry form, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ZmFragmentPbxVoicemailTopicsManageBinding(LinearLayout linearLayout, Button button, ZMPrismButton zMPrismButton, Button button2, ZMSettingsCategory zMSettingsCategory, RecyclerView recyclerView, ZMPrismDefaultTopBar zMPrismDefaultTopBar, TextView textView, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.btnAddTopic = button;
        this.btnDone = zMPrismButton;
        this.btnTurnOff = button2;
        this.catTopics = zMSettingsCategory;
        this.listTopics = recyclerView;
        this.topBar = zMPrismDefaultTopBar;
        this.txtDesc = textView;
        this.txtTopicTitle = zMCommonTextView;
    }
}
