package kr.co.fenrelio.joinsauto.data.dto.response.parts

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Class Name : JoinsCom0205Dto.kt
 * @Description : 차량 정보 데이터
 */
@Parcelize
data class JoinsCom0205Dto(
    @SerializedName("pc_no")                    val pcNo: Int,                    // 고유번호
    @SerializedName("pc_csNo")                  val pcCsNo: String,               // 고객번호
    @SerializedName("pc_mId")                   val pcMId: String,                // 고객아이디
    @SerializedName("pc_inputDate")             val pcInputDate: String,          // 입력날짜
    @SerializedName("pc_carNum")                val pcCarNum: String,             // 차번호
    @SerializedName("pc_owner")                 val pcOwner: String,              // 차주명
    @SerializedName("pc_viNumber")              val pcViNumber: String,           // 차대번호
    @SerializedName("pc_bmNo")                  val pcBmNo: String,               // 브랜드등록번호
    @SerializedName("pc_boNo")                  val pcBoNo: String,               // 모델등록번호
    @SerializedName("pc_bsNo")                  val pcBsNo: String,               // 차종등록번호
    @SerializedName("pc_bdNo")                  val pcBdNo: String,               // 세부명등록번호
    @SerializedName("pc_year")                  val pcYear: String,               // 연식
    @SerializedName("pc_gearbox")               val pcGearbox: String,            // 기어박스
    @SerializedName("pc_fuel")                  val pcFuel: String,               // 연료
    @SerializedName("pc_displacement")          val pcDisplacement: Int,          // 배기량
    @SerializedName("pc_colorName")             val pcColorName: String,          // 색상
    @SerializedName("pc_imgName")               val pcImgName: String,            // 사진
    @SerializedName("pc_regDate")               val pcRegDate: String,            // 등록일
    @SerializedName("pc_deleteYn")              val pcDeleteYn: String,           // 삭제여부
    @SerializedName("bm_name")                  val bmName: String,                // 브랜드명
    @SerializedName("bo_name")                  val boName: String,                // 모델명
    @SerializedName("bs_name")                  val bsName: String,                // 차종명
    @SerializedName("bd_name")                  val bdName: String,                // 세부명
    @SerializedName("bm_logoImage")             val bmLogoImage: String            // 로고 이미지
): Parcelable
