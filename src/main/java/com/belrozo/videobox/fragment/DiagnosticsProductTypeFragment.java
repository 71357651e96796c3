/*
 * Shows a full-screen picker of product areas for a diagnostics report and hands the chosen area's
 * numeric id back to the caller. show() packs the starting id into the arguments, and onCreateView
 * reads it, lets a saved instance state override it, then builds the list. The adapter writes each
 * tap back into featureState through its listener. featureState is the one value shared by the
 * fragment, its saved state and the result, and pressing the back button delivers it through
 * finishWithResult. The nested adapter keeps its own selectedId and repaints only the rows whose
 * tick changes.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.adapter.FormatUtils;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class DiagnosticsProductTypeFragment extends ZMDialogFragment implements View.OnClickListener,
        SimpleActivity.BackPressedHandler {

    /**
     * One key serves the launch arguments, the saved instance state and the result Intent and
     * Bundle, so a caller reads the answer under the same key it passed the starting value in.
     */
    private static final String STATE_FEATURE = "State_Feature";

    /**
     * Holds the chosen product id, not a list position; -1 means nothing is chosen, and it stays
     * -1 when neither arguments nor saved state supply a value.
     */
    private int featureState = -1;

    private Button backButton;
    private TextView tipView;
    private RecyclerView productTypeList;
    private ProductTypeAdapter adapter;

    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * A null caller makes this a no-op. Otherwise the starting id travels in the arguments bundle,
     * SimpleActivity hosts the fragment, and requestCode lets the caller match the result.
     */
    public static void show(final Fragment from, final int requestCode, final int inFeatureState) {
        if (from == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(STATE_FEATURE, inFeatureState);
        SimpleActivity.show(from, DiagnosticsProductTypeFragment.class.getName(), args, requestCode, 3, false, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_sip_diagnostics_type, null);
        Bundle intentBundle = getArguments();
        if (intentBundle != null) {
            featureState = intentBundle.getInt(STATE_FEATURE);
        }
        backButton = view.findViewById(R.id.btnBack);
        productTypeList = view.findViewById(R.id.list_product_type);
        tipView = view.findViewById(R.id.zm_product_tip_view);
        // The title string is parsed as HTML, so markup inside the resource is rendered as styling
        // rather than shown as tags.
        Spanned tip = Html.fromHtml(getString(R.string.zm_report_problem_what_product_title_708262));
        tipView.setText(tip);
        backButton.setOnClickListener(this);
        // Tablets get a white title bar with primary-coloured back text; other devices keep the
        // layout's own colours.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            View titlePanel = view.findViewById(R.id.panelTitleBar);
            titlePanel.setBackgroundColor(getResources().getColor(R.color.zm_white));
            backButton.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
        }
        // The launch argument is only the starting value; after recreation the saved id replaces
        // it, so a choice made before rotation is kept.
        if (savedInstanceState != null) {
            featureState = savedInstanceState.getInt(STATE_FEATURE);
        }
        // The adapter must exist before updateSelection runs, because that method does nothing
        // while adapter is null.
        setupRecyclerView();
        updateSelection();
        return view;
    }

    /**
     * Insertion order is display order, and it differs from id order. For example, Team Chat has
     * id 1 but sits third, after Phone with id 2, so ids must be mapped through the adapter and
     * never used as positions. Mail (9) and Calendar (10) are added only when their feature checks
     * pass, and the others entry (12) is always last.
     */
    private List<ProductType> buildProductTypes() {
        List<ProductType> types = new ArrayList<>();

        types.add(new ProductType(0, R.string.zm_sip_send_log_feature_meeting_114606));
        types.add(new ProductType(2, R.string.zm_sip_send_log_feature_phone_114606));
        types.add(new ProductType(1, R.string.zm_tab_content_team_chat_419860));
        types.add(new ProductType(11, R.string.zm_sip_send_log_opt_contacts_114606));
        types.add(new ProductType(3, R.string.zm_sip_send_log_feature_webinar_114606));
        types.add(new ProductType(5, R.string.zm_sip_send_log_feature_whiteboard_491022));
        types.add(new ProductType(4, R.string.zm_report_problem_opt_contact_center_708262));
        types.add(new ProductType(7, R.string.zm_report_problem_opt_docs_708262));
        types.add(new ProductType(6, R.string.zm_report_problem_opt_notes_708262));
        if (ZmPTApp.getInstance().getCommonApp().isEnableMailFeature()) {
            types.add(new ProductType(9, R.string.zm_sip_send_log_feature_mail_829056));
        }
        if (ZmPTApp.getInstance().getCommonApp().isEnableCalendarFeature()) {
            types.add(new ProductType(10, R.string.zm_sip_send_log_feature_calendar_829056));
        }
        types.add(new ProductType(12, R.string.zm_sip_send_log_opt_others_101987));

        return types;
    }

    private void setupRecyclerView() {
        if (productTypeList == null || getContext() == null) {
            return;
        }
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager set below.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.zm_divider_line_decoration));
        productTypeList.addItemDecoration(dividerItemDecoration);
        productTypeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every tap updates featureState at once, so the latest tap is what onSaveInstanceState
        // stores and finishWithResult returns.
        adapter = new ProductTypeAdapter(new ProductTypeAdapter.OnProductTypeSelectedListener() {
            @Override
            public void onSelected(ProductType item) {
                featureState = item.id;
            }
        });
        productTypeList.setAdapter(adapter);
        // An incoming id that is not in the list, such as 9 when mail is disabled, leaves no row
        // ticked while featureState still holds that id.
        adapter.setItems(buildProductTypes(), featureState);
    }

    private void updateSelection() {
        if (adapter == null) {
            return;
        }
        adapter.selectId(featureState);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    @Override
    public void onKeyboardClosed() {

    }

    /**
     * Posting defers the scroll until the message queue runs it, after the current layout pass. It
     * then jumps to the last row, for example position 11 when mail and calendar make the list
     * twelve rows long. An empty list is left alone.
     */
    @Override
    public void onKeyboardOpen() {
        if (productTypeList != null && adapter != null) {
            productTypeList.post(new Runnable() {
                @Override
                public void run() {
                    final int itemCount = adapter.getItemCount();
                    if (itemCount > 0) {
                        productTypeList.scrollToPosition(itemCount - 1);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current choice so that recreation restores it in preference to the original
        // launch argument.
        outState.putInt(STATE_FEATURE, featureState);
        super.onSaveInstanceState(outState);
    }

    /**
     * On tablets the result is also handed over as a copy of
     * the arguments with the selection added, so the caller gets its original arguments back as
     * well.
     */
    public void finishWithResult() {
        KeyboardUtils.hideSoftKeyboard(getActivity(), getView());
        // The result Intent carries only the chosen id, under the same key as the arguments; -1 is
        // sent when nothing was chosen.
        Intent intent = new Intent();
        intent.putExtra(STATE_FEATURE, featureState);
        finishFragment(Activity.RESULT_OK, intent);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            Bundle result = new Bundle(getArguments());
            result.putInt(STATE_FEATURE, featureState);
            setTabletFragmentResult(result);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button triggers delivery and there is no separate confirm step, so leaving
        // through this button returns RESULT_OK with whatever id is current.
        if (v.getId() == R.id.btnBack) {
            finishWithResult();
        }
    }

    /**
     * Pairs the id returned to the caller with the string resource displayed for it; both are
     * fixed at construction.
     */
    public static class ProductType {

        final int id;
        @StringRes
        final int labelRes;

        public ProductType(int id, @StringRes int labelRes) {
            this.id = id;
            this.labelRes = labelRes;
        }
    }

    public static class ProductTypeAdapter extends RecyclerView.Adapter<ProductTypeAdapter.ProductTypeViewHolder> {

        public interface OnProductTypeSelectedListener {

            void onSelected(ProductType item);
        }

        private final OnProductTypeSelectedListener listener;
        private final List<ProductType> items = new ArrayList<>();
        /**
         * Id of the ticked row, or -1. It is kept as an id rather than a position, so it is
         * resolved through indexOfId whenever a row index is needed.
         */
        private int selectedId = -1;

        public ProductTypeAdapter(OnProductTypeSelectedListener listener) {
            this.listener = listener;
        }

        /**
         * Copies newItems instead of keeping the caller's list and drops a selection whose id is
         * absent from the new list; notifyDataSetChanged then rebinds every row.
         */
        public void setItems(List<ProductType> newItems, int selectedId) {
            items.clear();
            items.addAll(newItems);
            this.selectedId = isSelectable(selectedId) ? selectedId : -1;
            notifyDataSetChanged();
        }

        /**
         * Repaints at most two rows. With the fragment's list, if id 2 (Phone, index 1) is ticked
         * and selectId(11) is called, index 1 is refreshed to clear its tick and index 3
         * (Contacts) to show it. An unknown id clears the tick, and selecting the current id does
         * nothing.
         */
        public void selectId(int id) {
            final int target = isSelectable(id) ? id : -1;
            if (selectedId == target) {
                return;
            }
            // Both indexes are looked up before selectedId changes; after the change,
            // indexOfId(selectedId) would find the new row instead of the old one.
            final int oldSelectedIndex = indexOfId(selectedId);
            final int newSelectedIndex = indexOfId(target);
            selectedId = target;
            if (oldSelectedIndex >= 0) {
                notifyItemChanged(oldSelectedIndex);
            }
            if (newSelectedIndex >= 0) {
                notifyItemChanged(newSelectedIndex);
            }
        }

        @NonNull
        @Override
        public ProductTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zm_sip_diagnostics_type_item, parent, false);
            return new ProductTypeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ProductTypeViewHolder holder, int position) {
            holder.bind(items.get(position), position, items.size());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * A linear scan that returns the first index whose id matches, or -1; with duplicate ids
         * the first one wins.
         */
        private int indexOfId(int id) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id == id) {
                    return i;
                }
            }
            return -1;
        }

        private boolean isSelectable(int id) {
            return indexOfId(id) >= 0;
        }

        /**
         * Builds the spoken text for a row: the label, a comma separator, then the progress string
         * resource formatted through FormatUtils with the position and total passed in.
         */
        private static String buildContentDescription(Context context, @StringRes int labelRes,
                                                      int position, int total) {
            StringBuilder sb = new StringBuilder();
            ContentDescriptionUtils.appendString(context, labelRes, sb, ", ");
            return FormatUtils.formatAndAppend(context, R.string.zm_msg_progress_view_only_233656, new Object[]{
                position, total
            }, sb);
        }

        public class ProductTypeViewHolder extends RecyclerView.ViewHolder {

            private final TextView titleView;
            private final View selectedIcon;

            public ProductTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvProductTitle);
                selectedIcon = itemView.findViewById(R.id.imgProductSelected);
            }

            /**
             * Whether a row is ticked is derived from the adapter's selectedId on every bind, so
             * changing selectedId and calling notifyItemChanged is enough to move the tick.
             */
            public void bind(ProductType item, int position, int total) {
                final Context context = itemView.getContext();
                titleView.setText(item.labelRes);
                boolean isSelected = item.id == selectedId;
                selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                // position is 0-based, so the first of twelve rows is described as 1 of 12.
                titleView.setContentDescription(buildContentDescription(
                    context, item.labelRes, position + 1, total));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than captured in bind, because
                        // the row may have moved since. NO_POSITION means the holder is no longer
                        // bound to a row, and the click is ignored.
                        final int adapterPosition = getBindingAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Re-tapping the ticked row skips the repaint and the listener, but the
                        // announcement below still runs.
                        if (selectedId != item.id) {
                            final int oldIndex = indexOfId(selectedId);
                            selectedId = item.id;
                            if (oldIndex >= 0) {
                                notifyItemChanged(oldIndex);
                            }
                            if (adapterPosition >= 0) {
                                notifyItemChanged(adapterPosition);
                            }
                            // The listener fires after the adapter has updated its own state and
                            // queued the repaints, so the fragment's featureState and the
                            // adapter's selectedId agree.
                            listener.onSelected(item);
                        }
                        // Screen-reader users hear the row again after a tap, with its position
                        // taken at click time rather than from bind.
                        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
                            AccessibilityUtils.announce(view, buildContentDescription(context,
                                item.labelRes, adapterPosition + 1, total));
                        }
                    }
                });
            }
        }
    }
}
