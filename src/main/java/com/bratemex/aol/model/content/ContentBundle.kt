/*
 * Carries one content item's metadata and moves it between Android components through a Parcel.
 * writeToParcel flattens every constructor property in declaration order, and the nested Creator
 * rebuilds the object by reading that same sequence back, so the two must stay aligned position by
 * position. Nullable Int properties and the two thumbnail lists get a 0/1 presence flag, while
 * strings and nested objects rely on the Parcel's own null handling. The static CREATOR field
 * hands the Creator to the Android framework.
 */
package com.bratemex.aol.model.content

import android.os.Parcel
import android.os.Parcelable

import com.bratemex.aol.model.content_details.MetaInfo
import com.bratemex.aol.model.content_details.Rental
import com.bratemex.aol.model.content_details.SpriteUrl
import com.bratemex.aol.model.content_details.ThumbsItem

/**
 * Almost every property is nullable, so an instance can hold partial data; counts such as
 * likeCount and favoriteCount are kept as strings, and only the isLive, isPublished, isAd and
 * isPlaylist flags are Ints.
 */
data class ContentBundle(

	var accessType: String?,

	var bannerUrl: String?,

	var bcid: String?,

	var categories: String?,

	var categoryIds: List<String?>?,

	var categoryType: String?,

	var contentAdvisory: String?,

	var created: String?,

	var des: String?,

	var docUrl: String?,

	var downloadPath: String?,

	var drm: String?,

	var duration: String?,

	var favoriteCount: String?,

	var freePreview: Any?,

	var hlsUrl: String?,

	var id: String?,

	var isFavourite: String?,

	var isGroup: String?,

	var isLive: Int?,

	var isRental: String?,

	var isUserFavourite: String?,

	var kId: String?,

	var language: String?,

	var layoutThumbs: List<LayoutThumbsItem?>?,

	var likeCount: String?,

	var mediaType: String?,

	var metaInfo: MetaInfo?,

	var multipleLayout: MultipleLayout?,

	var playDuration: String?,

	var plot: String?,

	var shareUrl: String?,

	var shortDesc: String?,

	var skipDuration: Any?,

	var source: String?,

	var spriteUrl: SpriteUrl?,

	var thumbs: List<ThumbsItem?>?,

	var title: String?,

	var trailerUrl: String?,

	var uid: String?,

	var url: String?,

	var watch: String?,

	var year: String?,

	var rental: Rental?,

	val isPublished: Int?,

	val isAd: Int?,

	val adUrl: String?,

	val isPlaylist: Int?,

	) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(accessType)
		parcel.writeString(bannerUrl)
		parcel.writeString(bcid)
		parcel.writeString(categories)
		parcel.writeStringList(categoryIds)
		parcel.writeString(categoryType)
		parcel.writeString(contentAdvisory)
		parcel.writeString(created)
		parcel.writeString(des)
		parcel.writeString(docUrl)
		parcel.writeString(downloadPath)
		parcel.writeString(drm)
		parcel.writeString(duration)
		parcel.writeString(favoriteCount)
		// writeValue records the runtime type with the value, which lets the reader restore
		// freePreview and skipDuration without a declared type; the value must be one Parcel can
		// write.
		parcel.writeValue(freePreview)
		parcel.writeString(hlsUrl)
		parcel.writeString(id)
		parcel.writeString(isFavourite)
		parcel.writeString(isGroup)
		// Presence flag: null writes a single 0, otherwise 1 then the value, e.g. isLive = 5
		// writes 1, 5; the reader takes the flag first and reads a value only when it is non-zero.
		if (isLive==null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isLive!!)
		}
		parcel.writeString(isRental)
		parcel.writeString(isUserFavourite)
		parcel.writeString(kId)
		parcel.writeString(language)
		// Lists write flag, size, then each element through writeValue, e.g. two items write 1, 2,
		// item, item; an empty list writes 1, 0 and comes back empty, not null.
		if (layoutThumbs==null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(layoutThumbs!!.size)
			layoutThumbs!!.forEach {
				parcel.writeValue(it)
			}
		}
		parcel.writeString(likeCount)
		parcel.writeString(mediaType)
		// Nested model objects go through writeValue and return from readValue untyped, so the
		// Creator casts them back to their class.
		parcel.writeValue(metaInfo)
		parcel.writeValue(multipleLayout)
		parcel.writeString(playDuration)
		parcel.writeString(plot)
		parcel.writeString(shareUrl)
		parcel.writeString(shortDesc)
		parcel.writeValue(skipDuration)
		parcel.writeString(source)
		parcel.writeValue(spriteUrl)
		if (thumbs==null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(thumbs!!.size)
			thumbs!!.forEach {
				parcel.writeValue(it)
			}
		}
		parcel.writeString(title)
		parcel.writeString(trailerUrl)
		parcel.writeString(uid)
		parcel.writeString(url)
		parcel.writeString(watch)
		parcel.writeString(year)
		parcel.writeValue(rental)
		if (isPublished==null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isPublished)
		}
		if (isAd==null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isAd)
		}
		parcel.writeString(adUrl)
		if (isPlaylist==null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isPlaylist)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ContentBundle> {
		// Reads the fields in the same order writeToParcel writes them
		override fun createFromParcel(parcel: Parcel): ContentBundle {
			// Arguments map to constructor parameters by position, so one read out of place shifts
			// every later value into the wrong property or type.
			return ContentBundle(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readValue(ContentBundle::class.java.classLoader),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt()==0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else ArrayList<LayoutThumbsItem?>().apply {
					repeat(parcel.readInt()) {
						// ContentBundle's class loader lets readValue find the item class; a null
						// element written by writeValue returns as null in the list.
						add(parcel.readValue(ContentBundle::class.java.classLoader) as LayoutThumbsItem?)
					} },
				parcel.readString(),
				parcel.readString(),
				parcel.readValue(ContentBundle::class.java.classLoader) as MetaInfo?,
				parcel.readValue(ContentBundle::class.java.classLoader) as MultipleLayout?,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readValue(ContentBundle::class.java.classLoader),
				parcel.readString(),
				parcel.readValue(ContentBundle::class.java.classLoader) as SpriteUrl?,
				if (parcel.readInt() == 0) null else ArrayList<ThumbsItem?>().apply {
					repeat(parcel.readInt()) {
						add(parcel.readValue(ContentBundle::class.java.classLoader) as ThumbsItem?)
					} },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readValue(ContentBundle::class.java.classLoader) as Rental?,
				if(parcel.readInt()==0) null else parcel.readInt(),
				if(parcel.readInt()==0) null else parcel.readInt(),
				parcel.readString(),
				if(parcel.readInt()==0) null else parcel.readInt(),
			)
		}

		/**
		 * Returns an all-null array of the requested size for the framework to fill.
		 */
		override fun newArray(size: Int): Array<ContentBundle?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ContentBundle> = Creator()
	}
}
