package app.list;

/**
 * Marker interface with no members that only ties an implementer to a BaseViewHolder subtype.
 */
public interface ItemBinder<T extends BaseViewHolder> {
}
