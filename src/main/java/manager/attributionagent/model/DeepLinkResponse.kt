/*
 * Deep-link result that is made Parcelable through hand-written serialization. writeToParcel and
 * createFromParcel must keep the same order: the enum name, then gps_adid, then each map. Each map
 * is written as a 1 or 0 presence flag. When present, the flag is followed by the map's size and
 * then alternating key and value strings.
 */
package manager.attributionagent.model

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkResponse(
    val deepLinkType: DeepLinkType,
    val gps_adid: String?,
    val attributions: Map<String, String>?,
    val tracker_ids: Map<String, String>?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLinkType.name)
        parcel.writeString(gps_adid)
        // An empty map still writes 1 followed by size 0, so it reads back as an empty map and not
        // as null.
        if(attributions != null) {
            parcel.writeInt(1)
            parcel.writeInt(attributions.size)
            attributions.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        else {
            parcel.writeInt(0)
        }
        if(tracker_ids != null) {
            parcel.writeInt(1)
            parcel.writeInt(tracker_ids.size)
            tracker_ids.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        else{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkResponse> {
        override fun createFromParcel(parcel: Parcel): DeepLinkResponse {
            // valueOf throws IllegalArgumentException if the stored name no longer matches a
            // DeepLinkType constant.
            val deepLinkType: DeepLinkType? = DeepLinkType.valueOf(parcel.readString()!!)
            val gps_adid = parcel.readString()

            var attributions: MutableMap<String, String>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                attributions = mutableMapOf()
                for (i in 0 until size) {
                    // The key is read before the value, which is the same order used when writing.
                    attributions[parcel.readString()!!] = parcel.readString()!!
                }
            }

            var tracker_ids: MutableMap<String, String>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tracker_ids = mutableMapOf()
                for (i in 0 until size) {
                    tracker_ids[parcel.readString()!!] = parcel.readString()!!
                }
            }

            return DeepLinkResponse(deepLinkType!!, gps_adid, attributions, tracker_ids)
        }

        override fun newArray(size: Int): Array<DeepLinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
