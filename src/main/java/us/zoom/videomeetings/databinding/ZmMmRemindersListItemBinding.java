/*
 * Holds typed references to the views of the reminders list item layout, so callers reach each
 * view without their own id lookups. Either inflate overload inflates the layout and passes the
 * new root to bind. bind resolves each required view by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Once built, getRoot and every public
 * field point into the same view tree, and the root doubles as mainLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, because the constructor is private and bind is the one place that
 * calls it.
 */
public final class ZmMmRemindersListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout actionButtonsContainer;

    @NonNull
    public final AppCompatTextView cancelReminderButton;

    @NonNull
    public final AppCompatTextView doneReminderButton;

    @NonNull
    public final AppCompatTextView editReminderButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View highlightBackgroundView;

    @NonNull
    public final MaterialCardView indicatorLineView;

    /**
     * This is the root view itself rather than a descendant, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout reminderFooterLayout;

    @NonNull
    public final TextView reminderNoteTextView;

    @NonNull
    public final ImageView reminderTimeIconView;

    @NonNull
    public final TextView reminderTitleTextView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores what bind found, with no checks of its own; bind has already rejected any null view
     * before calling this.
     */
    private ZmMmRemindersListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionButtonsContainer,
            @NonNull AppCompatTextView cancelReminderButton,
            @NonNull AppCompatTextView doneReminderButton,
            @NonNull AppCompatTextView editReminderButton, @NonNull FrameLayout frameLayout,
            @NonNull View highlightBackgroundView, @NonNull MaterialCardView indicatorLineView,
            @NonNull ConstraintLayout mainLayout,
            @NonNull LinearLayout reminderFooterLayout, @NonNull TextView reminderNoteTextView,
            @NonNull ImageView reminderTimeIconView, @NonNull TextView reminderTitleTextView) {
        this.rootView = rootView;
        this.actionButtonsContainer = actionButtonsContainer;
        this.cancelReminderButton = cancelReminderButton;
        this.doneReminderButton = doneReminderButton;
        this.editReminderButton = editReminderButton;
        this.frameLayout = frameLayout;
        this.highlightBackgroundView = highlightBackgroundView;
        this.indicatorLineView = indicatorLineView;
        this.mainLayout = mainLayout;
        this.reminderFooterLayout = reminderFooterLayout;
        this.reminderNoteTextView = reminderNoteTextView;
        this.reminderTimeIconView = reminderTimeIconView;
        this.reminderTitleTextView = reminderTitleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmMmRemindersListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no container to produce layout
        // params, and nothing is attached; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMmRemindersListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so the root is
        // added explicitly below; a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.zm_mm_reminders_list_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent is dereferenced here, so such
            // callers must pass a non-null parent.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view fails the call after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ZmMmRemindersListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break it still names the view not
            // found. Lookups run in this order, so if cancelReminderButton and doneReminderButton
            // are both absent, only cancelReminderButton is reported.
            id = R.id.actionButtonsContainer;
            LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsContainer == null) {
                break missingId;
            }

            id = R.id.cancelReminderButton;
            AppCompatTextView cancelReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelReminderButton == null) {
                break missingId;
            }

            id = R.id.doneReminderButton;
            AppCompatTextView doneReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (doneReminderButton == null) {
                break missingId;
            }

            id = R.id.editReminderButton;
            AppCompatTextView editReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (editReminderButton == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.highlightBackgroundView;
            View highlightBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (highlightBackgroundView == null) {
                break missingId;
            }

            id = R.id.indicatorLineView;
            MaterialCardView indicatorLineView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLineView == null) {
                break missingId;
            }

            // Taken by casting the root instead of by lookup, so it needs no null check. A root
            // that is not a ConstraintLayout throws ClassCastException here, not the missing-view
            // message.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.reminderFooterLayout;
            LinearLayout reminderFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (reminderFooterLayout == null) {
                break missingId;
            }

            id = R.id.reminderNoteTextView;
            TextView reminderNoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (reminderNoteTextView == null) {
                break missingId;
            }

            id = R.id.reminderTimeIconView;
            ImageView reminderTimeIconView = ViewBindings.findChildViewById(rootView, id);
            if (reminderTimeIconView == null) {
                break missingId;
            }

            id = R.id.reminderTitleTextView;
            TextView reminderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (reminderTitleTextView == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the same root object goes in both as
            // rootView and as mainLayout.
            return new ZmMmRemindersListItemBinding((ConstraintLayout) rootView,
                    actionButtonsContainer, cancelReminderButton, doneReminderButton,
                    editReminderButton, frameLayout, highlightBackgroundView, indicatorLineView,
                    mainLayout, reminderFooterLayout, reminderNoteTextView, reminderTimeIconView,
                    reminderTitleTextView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
