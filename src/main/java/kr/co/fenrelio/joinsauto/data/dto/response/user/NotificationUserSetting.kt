package kr.co.fenrelio.joinsauto.data.dto.response.user

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationUserSetting(
    @SerializedName("mm_alarm1Flag") val alarm1: Int, // 출입고 폼 알림
    @SerializedName("mm_alarm2Flag") val alarm2: Int, // 큐브 폼 알림
    @SerializedName("mm_alarm3Flag") val alarm3: Int, // 환급차량 폼 알림
    @SerializedName("mm_alarm4Flag") val alarm4: Int, // 공지사항 도착시 알림
    @SerializedName("mm_alarm5Flag") val alarm5: Int, // 고객이 알림창 무작위 지울 경우
): Parcelable
