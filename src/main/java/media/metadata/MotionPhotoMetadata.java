/*
 * Immutable metadata entry that describes a motion photo by a start position and size for the
 * photo and another pair for the video, plus the photo's presentation timestamp in microseconds.
 * It offers value equality over all five fields, a matching hash and a readable text form. The
 * class is marked deprecated.
 */
package media.metadata;

import com.google.common.primitives.Longs;

import mediacommon.MetadataList;

@Deprecated
public class MotionPhotoMetadata implements MetadataList.Entry
{
	public final long photoStartPosition;
	public final long photoSize;
	public final long photoPresentationTimestampUs;
	public final long videoStartPosition;
	public final long videoSize;

	public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize)
	{
		this.photoStartPosition = photoStartPosition;
		this.photoSize = photoSize;
		this.photoPresentationTimestampUs = photoPresentationTimestampUs;
		this.videoStartPosition = videoStartPosition;
		this.videoSize = videoSize;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// getClass() rather than instanceof means a subclass instance never equals a base
		// instance. This keeps equals symmetric, since the class itself is not final.
		if (obj != null && getClass() == obj.getClass())
		{
			MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata)obj;
			if (photoStartPosition == motionPhotoMetadata.photoStartPosition && photoSize == motionPhotoMetadata.photoSize && photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && videoStartPosition == motionPhotoMetadata.videoStartPosition && videoSize == motionPhotoMetadata.videoSize)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// The hash starts from 527 (17*31). Each field's hash is added and the sum multiplied by
		// 31, in the order photoStartPosition, photoSize, timestamp, videoStartPosition, and
		// videoSize is added last without a multiplier.
		return Longs.hashCode(videoSize) + ((Longs.hashCode(videoStartPosition) + ((Longs.hashCode(photoPresentationTimestampUs) + ((Longs.hashCode(photoSize) + ((Longs.hashCode(photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
	}

	@Override
	public final String toString()
	{
		return "Motion photo metadata: photoStartPosition=" + photoStartPosition + ", photoSize=" + photoSize
				+ ", photoPresentationTimestampUs=" + photoPresentationTimestampUs + ", videoStartPosition="
				+ videoStartPosition + ", videoSize=" + videoSize;
	}
}
