package mediacommon;

/**
 * Stand-in for the later media library's metadata list (not in the build or the local cache; ExoPlayer
 * 2.19's own entry type is a Parcelable, which the copies are not): the copied entries implement its
 * entry type and call none of its members.
 */
public final class MetadataList {
    private MetadataList() {
    }

    /** One entry of a media item's metadata. */
    public interface Entry {
    }
}
