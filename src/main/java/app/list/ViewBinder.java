package app.list;

/**
 * Marker interface with no members that only ties an implementer to a BaseViewHolder subtype.
 */
public interface ViewBinder<T extends BaseViewHolder> {
}
