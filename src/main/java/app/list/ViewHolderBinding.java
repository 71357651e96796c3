package app.list;

/**
 * Binder for DayViewHolder that keeps the DatePickerDialog it was built with.
 */
public final class ViewHolderBinding implements ItemBinder<DayViewHolder> {
    public final DatePickerDialog holder;

    public ViewHolderBinding(DatePickerDialog datePickerDialog) {
        this.holder = datePickerDialog;
    }
}
