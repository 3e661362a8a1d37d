/*
 * Holds six counters read from JSON keys with the auc_ prefix and passes them between components
 * as a Parcelable. They are written and read as plain ints in declaration order.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.home

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use that
 * constructor, which leaves any missing key at 0.
 */
data class JoinsCus0004Dto(
    @SerializedName("auc_progress_cnt") val progressCnt: Int = 0,
    @SerializedName("auc_pending_selection_cnt") val pendingSelectionCnt: Int = 0,
    @SerializedName("auc_closed_cnt") val closedCnt: Int = 0,
    @SerializedName("auc_today_cnt") val todayCnt: Int = 0,
    @SerializedName("auc_complete_cnt") val completeCnt: Int = 0,
    @SerializedName("auc_fail_cnt") val failCnt: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progressCnt)
        dest.writeInt(pendingSelectionCnt)
        dest.writeInt(closedCnt)
        dest.writeInt(todayCnt)
        dest.writeInt(completeCnt)
        dest.writeInt(failCnt)
    }

    class Creator : Parcelable.Creator<JoinsCus0004Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCus0004Dto {
            // Reads go by position, and all six fields are Int. Swapping two lines here or in
            // writeToParcel still compiles, but it swaps values: a written progressCnt 3 and
            // pendingSelectionCnt 1 would come back as 1 and 3.
            return JoinsCus0004Dto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<JoinsCus0004Dto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinsCus0004Dto> = Creator()
    }
}
