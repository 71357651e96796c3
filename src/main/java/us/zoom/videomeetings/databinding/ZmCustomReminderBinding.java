/*
 * Binds the zm_custom_reminder layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind. bind looks up twelve required children by ID, casts each to its
 * declared type and passes them, with the root, to the private constructor. A lookup that returns
 * null ends the chain, and bind throws a NullPointerException naming that ID, so a built instance
 * has every field non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmCustomReminderBinding implements ViewBinding {
    public final TextView cancelBtn;
    public final ConstraintLayout customReminderHeaderLayout;
    public final LinearLayout dateLayout;
    public final View divider1;
    public final View divider2;
    public final TextView divider3;
    public final View divider4;
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    private final ConstraintLayout rootView;
    public final TextView reminderDateHolder;
    public final EditText reminderNotes;
    public final TextView reminderTimeHolder;
    public final TextView saveEditReminder;
    public final LinearLayout timeLayout;

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params generated from
     * a container.
     */
    public static ZmCustomReminderBinding inflate(LayoutInflater layoutInflater) {
        return ZmCustomReminderBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build layout params for the root.
     * attachToRoot is false and attachment is done by addView below, so viewGroup must be non-null
     * whenever attachToParent is true.
     */
    public static ZmCustomReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_custom_reminder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any addView, so if a required child is missing the exception is thrown
        // with the view already added to viewGroup.
        return ZmCustomReminderBinding.bind(view);
    }

    /**
     * Checks the children in a fixed order through ViewBindings.findChildViewById, which searches
     * the descendants of view but not view itself. The first null ends the search.
     */
    public static ZmCustomReminderBinding bind(View view) {
        // id is reassigned before each lookup so that, when a lookup fails, it holds the ID that
        // was not found for the message below.
        int id = R.id.cancelBtn;
        TextView cancelBtn = (TextView)ViewBindings.findChildViewById(view, id);
        if (cancelBtn != null) {
            id = R.id.custom_reminder_header_layout;
            ConstraintLayout customReminderHeaderLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (customReminderHeaderLayout != null) {
                id = R.id.date_layout;
                LinearLayout dateLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (dateLayout != null) {
                    id = R.id.divider1;
                    View divider1 = ViewBindings.findChildViewById(view, id);
                    if (divider1 != null) {
                        id = R.id.divider2;
                        View divider2 = ViewBindings.findChildViewById(view, id);
                        if (divider2 != null) {
                            id = R.id.divider3;
                            // Unlike the other dividers this one is cast to TextView, so the
                            // layout must declare it as a TextView or subclass, or the cast throws
                            // ClassCastException.
                            TextView divider3 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (divider3 != null) {
                                id = R.id.divider4;
                                View divider4 = ViewBindings.findChildViewById(view, id);
                                if (divider4 != null) {
                                    id = R.id.reminder_date_holder;
                                    TextView reminderDateHolder = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (reminderDateHolder != null) {
                                        id = R.id.reminder_notes;
                                        EditText reminderNotes = (EditText)ViewBindings.findChildViewById(view, id);
                                        if (reminderNotes != null) {
                                            id = R.id.reminder_time_holder;
                                            TextView reminderTimeHolder = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (reminderTimeHolder != null) {
                                                id = R.id.save_edit_reminder;
                                                TextView saveEditReminder = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (saveEditReminder != null) {
                                                    id = R.id.time_layout;
                                                    LinearLayout timeLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                    if (timeLayout != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // root itself must be a ConstraintLayout or this
                                                        // cast throws ClassCastException.
                                                        return new ZmCustomReminderBinding((ConstraintLayout)view, cancelBtn, customReminderHeaderLayout, dateLayout, divider1, divider2, divider3, divider4, reminderDateHolder, reminderNotes, reminderTimeHolder, saveEditReminder, timeLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup before divider1 succeeds but divider1 is null, id equals
        // R.id.divider1. The message is the prefix followed by its package:type/entry resource
        // name, ending in id/divider1.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw nullPointerException;
    }

    /**
     * Private and called from bind alone, so each argument has already been checked non-null
     * before it is stored.
     */
    private ZmCustomReminderBinding(ConstraintLayout rootView, TextView cancelBtn, ConstraintLayout customReminderHeaderLayout, LinearLayout dateLayout, View divider1, View divider2, TextView divider3, View divider4, TextView reminderDateHolder, EditText reminderNotes, TextView reminderTimeHolder, TextView saveEditReminder, LinearLayout timeLayout) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.customReminderHeaderLayout = customReminderHeaderLayout;
        this.dateLayout = dateLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.reminderDateHolder = reminderDateHolder;
        this.reminderNotes = reminderNotes;
        this.reminderTimeHolder = reminderTimeHolder;
        this.saveEditReminder = saveEditReminder;
        this.timeLayout = timeLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
