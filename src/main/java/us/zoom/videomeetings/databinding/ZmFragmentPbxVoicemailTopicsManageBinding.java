package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds the nine views of the voicemail topics management layout. Only bind calls the private
 * constructor, and bind throws before construction if any lookup gives null, so no field is ever
 * null.
 */
public final class ZmFragmentPbxVoicemailTopicsManageBinding implements a_2 {
    public final Button btnAddTopic;
    public final ZMPrismButton btnDone;
    public final Button btnTurnOff;
    public final ZMSettingsCategory catTopics;
    public final RecyclerView listTopics;
    private final LinearLayout rootView;
    public final ZMPrismDefaultTopBar topBar;
    public final TextView txtDesc;
    public final ZMCommonTextView txtTopicTitle;

    public static ZmFragmentPbxVoicemailTopicsManageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false so that viewGroup can still supply layout
     * params, then added by hand. If attachToParent is true, viewGroup must be non-null or addView
     * throws a NullPointerException.
     */
    public static ZmFragmentPbxVoicemailTopicsManageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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
     * id is reassigned before each lookup, so the exception names the first view that came back
     * null. The root must be a LinearLayout or the cast throws ClassCastException.
     */
    public static ZmFragmentPbxVoicemailTopicsManageBinding bind(View view) {
        int id = R.ViewIds.btnAddTopic;
        Button button = (Button) b_2.a(id, view);
        if (button != null) {
            id = R.ViewIds.btnDone;
            ZMPrismButton zMPrismButton = (ZMPrismButton) b_2.a(id, view);
            if (zMPrismButton != null) {
                id = R.ViewIds.btnTurnOff;
                Button button2 = (Button) b_2.a(id, view);
                if (button2 != null) {
                    id = R.ViewIds.catTopics;
                    ZMSettingsCategory zMSettingsCategory = (ZMSettingsCategory) b_2.a(id, view);
                    if (zMSettingsCategory != null) {
                        id = R.ViewIds.listTopics;
                        RecyclerView recyclerView = (RecyclerView) b_2.a(id, view);
                        if (recyclerView != null) {
                            id = R.ViewIds.topBar;
                            ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) b_2.a(id, view);
                            if (zMPrismDefaultTopBar != null) {
                                id = R.ViewIds.txtDesc;
                                TextView textView = (TextView) b_2.a(id, view);
                                if (textView != null) {
                                    id = R.ViewIds.txtTopicTitle;
                                    ZMCommonTextView zMCommonTextView = (ZMCommonTextView) b_2.a(id, view);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * btnAddTopic and btnTurnOff are both Button. Swapping their arguments still compiles but
     * wires each field to the other view.
     */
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
