package kr.co.fenrelio.joinsauto.data.dto.response.sell

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

// cus0101 (차량 기본정보) DTO

data class JoinsCus0101Dto(
    // --- 식별 정보 ---
    @SerializedName("cs_no") val csNo: Int,
    @SerializedName("ts_key") val tsKey: String,

    // --- 기본 차량 정보 ---
    // modellist가 Top Level에도, cs_modellist(문자열)에도 있어서 모호할 수 있으나, 여기선 객체 리스트로 매핑
    @SerializedName("modellist") val modellist: List<ModelDto>? = null,
    @SerializedName("cs_mId") val csMId: String? = null,
    @SerializedName("cs_hash") val csHash: String? = null,
    @SerializedName("cs_carNum") val csCarNum: String? = null, // 차량번호
    @SerializedName("cs_viNumber") val csViNumber: String? = null, // 차대번호 (VIN)
    @SerializedName("cs_wCarName") val csWCarName: String? = null, // 모델명
    @SerializedName("cs_year") val csYear: String? = null, // 연식
    @SerializedName("cs_firstDate") val csFirstDate: String? = null, // 최초등록일
    @SerializedName("cs_color") val csColor: String? = null, // 색상
    @SerializedName("cs_gearbox") val csGearbox: String? = null, // 변속기
    @SerializedName("cs_fuel") val csFuel: String? = null, // 연료
    @SerializedName("cs_displacement") val csDisplacement: Int = 0, // 배기량

    // 옵션 및 사양
    @SerializedName("cs_optlist") val csOptList: String? = null,
    @SerializedName("cs_optionTable") val csOptionTableRaw: String? = null, // 차량 옵션표 (JSON 문자열)
    @SerializedName("cs_resContentsList") val csResContentsList: String? = null,
    @SerializedName("cs_modellist") val csModelList: String? = null,
    @SerializedName("cs_e_energy") val csEEnergy: String? = null,
    @SerializedName("cs_regDate") val csRegDate: String? = null, // 등록일

    @SerializedName("cs_boNo") val boNo: Int,
    @SerializedName("bo_name") val boName: String? = null,
    @SerializedName("bs_name") val bsName: String? = null,
    @SerializedName("bd_name") val bdName: String? = null
) {
    // JSON String으로 내려오는 옵션표를 실제 List 객체로 변환 (없거나 실패 시 빈 리스트)
    fun getCsOptionTable(): List<OptionTableDto> {
        // Any exception while parsing is swallowed, so a malformed option table reads as an empty
        // list instead of failing the whole record.
        return try {
            // A null raw field skips parsing and also gives an empty list. The string is parsed
            // again on every call; nothing is cached.
            csOptionTableRaw?.let {
                Gson().fromJson<List<OptionTableDto>>(it, object : TypeToken<List<OptionTableDto>>() {}.type)
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
