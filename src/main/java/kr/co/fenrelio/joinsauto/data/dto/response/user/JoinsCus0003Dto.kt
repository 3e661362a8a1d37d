package kr.co.fenrelio.joinsauto.data.dto.response.user

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key leaves a non-null field null; the var fields
 * can be changed after parsing.
 */
data class JoinsCus0003Dto(
    @SerializedName("MB_ID") val memberId: String,
    @SerializedName("MB_NAME") val memberName: String,
    @SerializedName("MB_HAND_TEL") val memeberHP: String,
    @SerializedName("MB_PARTSCARCNT") val partsSearchCount: String, // 부품검색가능횟수
    @SerializedName("MB_FLAG") var memerFlag: Int, // 1: 매니져승인완료, 2: 5000대기자, 3: 일반회원, 4: 매니져요청중, 5: 5000대기자(입력)
    @SerializedName("auc_dealer_select_time") var aucDealerSelectTime: Int, // 0: 끔, 1: 60초, 2: 180초, 3: 제한없음(기본값)
    @SerializedName("is_now_auc") var isNowAuc: String, // "N":경매없음 "Y":경매있음
    @SerializedName("next_refresh_time") var nextRefreshTime: String, // 진행중 경매 정보 업데이트 시간
)
