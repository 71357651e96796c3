/*
 * Binds a bottom-sheet layout holding a stop button, a recycler list and two text views to typed
 * fields. Inflation hands the new view to bind, which resolves the four children in a fixed order
 * and throws if any is absent, so a returned binding always has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmVoiceRecorderAiPlusNoticePanelBottomSheetBinding implements ViewBinding {
    public final ZMCommonTextView btnStopAiFeatures;
    public final ZMRecyclerView recyclerViewAi;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtAiAppsDesc;
    public final ZMCommonTextView txtAiAppsLearnMore;

    public static ZmVoiceRecorderAiPlusNoticePanelBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachment forced off, and the root is added by hand afterwards;
     * a null parent with attachToParent true throws.
     */
    public static ZmVoiceRecorderAiPlusNoticePanelBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_voice_recorder_ai_plus_notice_panel_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmVoiceRecorderAiPlusNoticePanelBottomSheetBinding(LinearLayout rootView, ZMCommonTextView btnStopAiFeatures, ZMRecyclerView recyclerViewAi, ZMCommonTextView txtAiAppsDesc, ZMCommonTextView txtAiAppsLearnMore) {
        this.rootView = rootView;
        this.btnStopAiFeatures = btnStopAiFeatures;
        this.recyclerViewAi = recyclerViewAi;
        this.txtAiAppsDesc = txtAiAppsDesc;
        this.txtAiAppsLearnMore = txtAiAppsLearnMore;
    }

    /**
     * The lookup order is btn_stop_ai_features, recycler_view_ai, txt_ai_apps_desc, then
     * txt_ai_apps_learn_more. id always holds the one being tried, so if only the last view is
     * absent the message carries the resource name of txt_ai_apps_learn_more.
     */
    public static ZmVoiceRecorderAiPlusNoticePanelBottomSheetBinding bind(View rootView) {
        int id = R.id.btn_stop_ai_features;
        // The cast runs as soon as a view is found, so a view with this ID but another class
        // throws ClassCastException before the null check.
        ZMCommonTextView btnStopAiFeatures = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnStopAiFeatures != null) {
            id = R.id.recycler_view_ai;
            ZMRecyclerView recyclerViewAi = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAi != null) {
                id = R.id.txt_ai_apps_desc;
                ZMCommonTextView txtAiAppsDesc = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtAiAppsDesc != null) {
                    id = R.id.txt_ai_apps_learn_more;
                    ZMCommonTextView txtAiAppsLearnMore = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtAiAppsLearnMore != null) {
                        // The root is cast only once all four children are found; a root that is
                        // not a LinearLayout throws here.
                        return new ZmVoiceRecorderAiPlusNoticePanelBottomSheetBinding((LinearLayout) rootView, btnStopAiFeatures, recyclerViewAi, txtAiAppsDesc, txtAiAppsLearnMore);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
