/*
 * Gson-mapped push settings and their history, with hand-written Parcelable code that writes the
 * settings, then the record count, then each record. createFromParcel reads them back in that same
 * order, so both sides must change together.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.user

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 푸시알림 설정 정보 - 푸시설정, 이력
 */
data class JoinsCom0300Dto(
    @SerializedName("user_setting")
    val userSetting: NotificationUserSetting, // 푸시설정 정보
    @SerializedName("alarm_list")
    val notificationRecord: List<NotificationRecord>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<JoinsCom0300Dto> {
        override fun createFromParcel(parcel: Parcel): JoinsCom0300Dto {
            // The settings object comes first in the parcel; a null result throws through !!.
            val userSetting =
                parcelableCreator<NotificationUserSetting>().createFromParcel(parcel)!!
            // The count written by writeToParcel sizes the loop: a count of 3 reads three records,
            // and 0 gives an empty list.
            val count = parcel.readInt()
            val notifications = ArrayList<NotificationRecord>(count)
            for(i in 0 until count){
                notifications+= parcelableCreator<NotificationRecord>().createFromParcel(parcel)!!
            }
            return JoinsCom0300Dto(
                userSetting,
                notifications
            )
        }

        override fun newArray(size: Int): Array<JoinsCom0300Dto?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        userSetting.writeToParcel(dest, flags)
        writeInt(notificationRecord.size)
        notificationRecord.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
