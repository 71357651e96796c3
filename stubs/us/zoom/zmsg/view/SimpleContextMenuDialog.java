package us.zoom.zmsg.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.proguard.BaseContextMenuAdapter;
import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Stand-in for the meeting SDK's simple context menu dialog (not in this tree): a title or header view over the
 * rows of a context menu adapter (zm_context_menu_dialog's list); a tapped row goes to the listener, and the dialog
 * then closes unless told not to.
 */
public class SimpleContextMenuDialog extends ZMDialogFragment {
    private static final String TAG = "SimpleContextMenuDialog";

    @Nullable
    private View titleView;
    @Nullable
    private View headerView;
    @Nullable
    private BaseContextMenuAdapter<?> adapter;
    @Nullable
    private ContextMenuClickListener listener;
    private boolean autoDismiss = true;
    private boolean fullWidth;

    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (titleView != null) {
            detach(titleView);
            content.addView(titleView);
        }
        if (headerView != null) {
            detach(headerView);
            content.addView(headerView);
        }
        View menu = View.inflate(context, R.layout.zm_context_menu_dialog, null);
        RecyclerView list = menu.findViewById(R.id.menu_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        if (adapter != null) {
            adapter.setOnItemClickListener((view, position) -> {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
                if (autoDismiss) {
                    dismissAllowingStateLoss();
                }
            });
            list.setAdapter(adapter);
        }
        content.addView(menu);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (fullWidth && window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void show(@NonNull FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    public static class Builder {
        private final SimpleContextMenuDialog dialog = new SimpleContextMenuDialog();

        public Builder(@NonNull Context context) {
        }

        public Builder setTitleView(@Nullable View titleView) {
            dialog.titleView = titleView;
            return this;
        }

        public Builder setHeaderView(@Nullable View headerView) {
            dialog.headerView = headerView;
            return this;
        }

        public Builder setAdapter(@NonNull BaseContextMenuAdapter<?> adapter, @Nullable ContextMenuClickListener listener) {
            dialog.adapter = adapter;
            dialog.listener = listener;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            dialog.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setFullWidth(boolean fullWidth) {
            dialog.fullWidth = fullWidth;
            return this;
        }

        public SimpleContextMenuDialog build() {
            return dialog;
        }
    }
}
