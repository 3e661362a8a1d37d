/*
 * Declares the server's calls as Retrofit suspend functions, one per relative path: reads are GETs
 * with query parameters, writes are form-encoded POSTs, and one call is a multipart upload. Every
 * reply is wrapped in BaseResponse<T>, where T is either one DTO or a List of them. All calls
 * except getFaqDetail send mKey. Several calls share a Kotlin name (two loadBoard, three loadPage)
 * and are told apart only by the count and types of their parameters. Because the functions
 * suspend, callers must invoke them from a coroutine.
 */
package app.api

import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse
import kr.co.fenrelio.joinsauto.data.dto.response.file.JoinsCom0400Dto
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub1Dto
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub2Dto
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0104Dto
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCus0001Dto
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCus0004Dto
import kr.co.fenrelio.joinsauto.data.dto.response.main.JoinsCom0001Sub1Dto
import kr.co.fenrelio.joinsauto.data.dto.response.main.JoinsCom0001Sub2Dto
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0107Dto
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0200Dto
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0202Dto
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0203Dto
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0205Dto
import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0101Dto
import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0105Dto
import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0108Dto
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0000Dto
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0300Dto
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCus0002Dto
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCus0003Dto
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's API server, one Retrofit service for every request (built by
 * app.json.PageLoaderFactory.create()). Each path is named after the DTO it answers with, or after
 * the request's purpose for writes. mKey is the member key the server gave at the splash.
 */
interface PageLoader {

    // 스플래시: 단말/푸시 토큰 등록, 회원키와 스토어 버전
    @FormUrlEncoded
    @POST("JoinsCom0000")
    suspend fun registerDevice(@Field("terminalId") terminalId: String, @Field("token") token: String,
                               @Field("version") version: String, @Field("package") packageName: String?): BaseResponse<JoinsCom0000Dto>

    // 회원 정보
    @GET("JoinsCus0003")
    suspend fun loadMain(@Query("mKey") mKey: String): BaseResponse<JoinsCus0003Dto>

    // 회원 탈퇴
    @FormUrlEncoded
    @POST("JoinsCus0002")
    suspend fun withdrawUser(@Field("mKey") mKey: String, @Field("reason") reason: String): BaseResponse<JoinsCus0002Dto>

    // 경매 차량 (1-1 진행중/예정, 1-2 내 경매)
    @GET("JoinsCom0103Sub1")
    suspend fun loadList(@Query("mKey") mKey: String, @Query("sortCode") sortCode: String,
                         @Query("page") page: String): BaseResponse<List<JoinsCom0103Sub1Dto>>

    /**
     * Uses the same path and DTO as loadList and adds a size parameter; page stays a String here,
     * though most other paging calls take an Int, and both reach the server as query text.
     */
    @GET("JoinsCom0103Sub1")
    suspend fun loadPage(@Query("mKey") mKey: String, @Query("sortCode") sortCode: String,
                         @Query("page") page: String, @Query("size") size: Int): BaseResponse<List<JoinsCom0103Sub1Dto>>

    // 내 차량 목록 (탭별 2-1 ~ 2-6)
    @GET("JoinsCom0103Sub2")
    suspend fun fetchList(@Query("mKey") mKey: String, @Query("sortCode") sortCode: String, @Query("sort") sort: Int,
                          @Query("page") page: Int, @Query("search") search: String?): BaseResponse<List<JoinsCom0103Sub2Dto>>

    // 구매 진행 현황
    @GET("JoinsCus0004")
    suspend fun loadDetail(@Query("mKey") mKey: String): BaseResponse<JoinsCus0004Dto>

    // 배너
    @GET("JoinsCus0001")
    suspend fun loadBanners(@Query("mKey") mKey: String): BaseResponse<List<JoinsCus0001Dto>>

    // 시/도, 구/군
    @GET("JoinsCom0001Sub1")
    suspend fun loadOptions(@Query("mKey") mKey: String): BaseResponse<List<JoinsCom0001Sub1Dto>>

    /**
     * sido is always sent and is non-null, so a caller needs a value, typically from a loadOptions
     * entry, before it can ask for this list.
     */
    @GET("JoinsCom0001Sub2")
    suspend fun loadGugun(@Query("mKey") mKey: String, @Query("sido") sido: String): BaseResponse<List<JoinsCom0001Sub2Dto>>

    // 게시판 (faq, notice, qna)
    @GET("JoinsCom0501")
    suspend fun loadBoard(@Query("mKey") mKey: String, @Query("board") board: String): BaseResponse<List<JoinsCom0501Dto>>

    /**
     * Overloads loadBoard by taking one parameter; board is fixed to notice in the relative URL,
     * and Retrofit appends mKey after it, giving a query such as board=notice&mKey=….
     */
    @GET("JoinsCom0501?board=notice")
    suspend fun loadBoard(@Query("mKey") mKey: String): BaseResponse<List<JoinsCom0501Dto>>

    /**
     * Like the notice overload, this fixes board=qna in the path and adds paging; page and size
     * are Ints, sent as text.
     */
    @GET("JoinsCom0501?board=qna")
    suspend fun loadQnaPage(@Query("mKey") mKey: String, @Query("page") page: Int,
                            @Query("size") size: Int): BaseResponse<List<JoinsCom0501Dto>>

    /**
     * Here board is not fixed in the path but passed by the caller, so this one path serves
     * whichever board value is given; uid is a String here and an Int in getNoticeDetail, and both
     * are sent as the same query text.
     */
    @GET("JoinsCom0501Detail")
    suspend fun getFaqDetail(@Query("board") board: String, @Query("uid") uid: String): BaseResponse<JoinsCom0501Dto>

    /**
     * uid is an Int here, unlike getFaqDetail, so a notice entry's id must be converted to Int
     * before this call.
     */
    @GET("JoinsCom0501Detail?board=notice")
    suspend fun getNoticeDetail(@Query("mKey") mKey: String, @Query("uid") uid: Int): BaseResponse<JoinsCom0501Dto>

    // 1:1 문의 등록
    @FormUrlEncoded
    @POST("JoinsCom0501Write")
    suspend fun writeQna(@Field("mKey") mKey: String, @Field("subject") subject: String,
                         @Field("comment") comment: String, @Field("hp") hp: String?): BaseResponse<JoinsCom0501Dto>

    // 부품 차량, 부품 조회 이력
    @GET("JoinsCom0200")
    suspend fun loadParts(@Query("mKey") mKey: String, @Query("kind") kind: String): BaseResponse<List<JoinsCom0200Dto>>

    /**
     * Sends only mKey and size, with no page parameter, unlike the other sized list calls in this
     * interface.
     */
    @GET("JoinsCom0201")
    suspend fun loadCount(@Query("mKey") mKey: String, @Query("size") size: Int): BaseResponse<List<JoinsCom0201Dto>>

    // 알림 목록과 알림 설정
    @GET("JoinsCom0300")
    suspend fun loadNotifications(@Query("mKey") mKey: String): BaseResponse<JoinsCom0300Dto>

    @FormUrlEncoded
    @POST("JoinsCom0300Clear")
    suspend fun clearNotifications(@Field("mKey") mKey: String): BaseResponse<JoinsCus0108Dto>

    /**
     * alarm and flag are Ints written as form text; the reply has the same DTO type that
     * loadNotifications returns.
     */
    @FormUrlEncoded
    @POST("JoinsCom0300Setting")
    suspend fun saveSetting(@Field("mKey") mKey: String, @Field("alarm") alarm: Int,
                            @Field("flag") flag: Int): BaseResponse<JoinsCom0300Dto>

    // 차량번호/소유자 조회 (type "" 판매, "parts" 부품)
    @FormUrlEncoded
    @POST("JoinsCus0101")
    suspend fun searchCar(@Field("mKey") mKey: String, @Field("carNum") carNum: String, @Field("owner") owner: String,
                          @Field("type") type: String): BaseResponse<JoinsCus0101Dto>

    /**
     * Shares searchCar's reply type and its type field convention ("" or "parts"). csNo is an Int
     * here but a String in registerCar, so the same value needs converting between the two calls.
     */
    @FormUrlEncoded
    @POST("JoinsCus0101Series")
    suspend fun selectSeries(@Field("mKey") mKey: String, @Field("csNo") csNo: Int, @Field("tsKey") tsKey: String,
                             @Field("seriesNo") seriesNo: String, @Field("type") type: String): BaseResponse<JoinsCus0101Dto>

    // 부품 조회 결과 (차량 정보와 같은 차량 수)
    @GET("JoinsCom0202")
    suspend fun loadPartsCarInfo(@Query("mKey") mKey: String, @Query("csNo") csNo: Int): BaseResponse<JoinsCom0202Dto>

    // 모델별 지역 업체 수
    @GET("JoinsCom0203")
    suspend fun loadAreaDealerCounts(@Query("mKey") mKey: String, @Query("boNo") boNo: String?): BaseResponse<List<JoinsCom0203Dto>>

    // 업체 목록, 업체 차량
    @GET("JoinsCom0204")
    suspend fun fetchDealers(@Query("mKey") mKey: String, @Query("boNo") boNo: String?, @Query("corpArea") corpArea: String?,
                             @Query("page") page: Int, @Query("size") size: Int): BaseResponse<List<JoinsCom0204Dto>>

    /**
     * boNo is nullable, and Retrofit leaves a null query parameter out of the URL, so a null boNo
     * sends no filter rather than an empty one.
     */
    @GET("JoinsCom0205List")
    suspend fun fetchPage(@Query("mKey") mKey: String, @Query("boNo") boNo: String?, @Query("corpId") corpId: String,
                          @Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<List<JoinsCom0205Dto>>

    // 차량 상세 (판매 / 부품)
    @GET("JoinsCom0104")
    suspend fun load(@Query("mKey") mKey: String, @Query("m_no") mNo: Int): BaseResponse<JoinsCom0104Dto>

    /**
     * Returns one JoinsCom0205Dto keyed by pc_no, the same type as each entry of fetchPage's list.
     */
    @GET("JoinsCom0205")
    suspend fun reload(@Query("mKey") mKey: String, @Query("pc_no") pcNo: Int): BaseResponse<JoinsCom0205Dto>

    // 입찰 목록, 거래 요청
    @GET("JoinsCus0106")
    suspend fun loadBids(@Query("mKey") mKey: String, @Query("m_no") mNo: Int): BaseResponse<List<JoinsCus0106Dto>>

    /**
     * The wire names bd_no and m_no keep their snake_case while the Kotlin parameters are
     * camelCase. Every field is non-null, so all seven are always sent.
     */
    @FormUrlEncoded
    @POST("TradeRequest")
    suspend fun requestTrade(@Field("mKey") mKey: String, @Field("type") type: String, @Field("period") period: String,
                             @Field("bd_no") bdNo: Int, @Field("m_no") mNo: Int, @Field("hp") hp: String,
                             @Field("name") name: String): BaseResponse<JoinsCus0108Dto>

    // 업체가 매입한 차량, 업체 거래 후기
    @GET("JoinsCus0107")
    suspend fun loadPage(@Query("mKey") mKey: String, @Query("buyerMId") buyerMId: String,
                         @Query("page") page: Int, @Query("size") size: Int): BaseResponse<List<JoinsCus0107Dto>>

    /**
     * This third loadPage overload takes dealerId last, after page and size, while the
     * JoinsCus0107 overload takes buyerMId before them. Positional calls therefore must follow
     * each order exactly, or the wrong overload may be chosen or fail to compile.
     */
    @GET("JoinsCus0105")
    suspend fun loadPage(@Query("mKey") mKey: String, @Query("page") page: Int, @Query("size") size: Int,
                         @Query("dealerId") dealerId: String): BaseResponse<List<JoinsCus0105Dto>>

    /**
     * rank is an Int form field, and the reply uses the same DTO type as the entries loadPage
     * returns for JoinsCus0105.
     */
    @FormUrlEncoded
    @POST("ReviewWrite")
    suspend fun writeReview(@Field("mKey") mKey: String, @Field("m_no") mNo: Int, @Field("dealerId") dealerId: String,
                            @Field("rank") rank: Int, @Field("memo") memo: String): BaseResponse<JoinsCus0105Dto>

    // 판매 차량 등록, 사진 업로드
    @FormUrlEncoded
    @POST("SellCarRegister")
    suspend fun registerCar(@Field("mKey") mKey: String, @Field("csNo") csNo: String, @Field("areaSido") areaSido: String,
                            @Field("areaGugun") areaGugun: String, @Field("apFlag") apFlag: String,
                            @Field("driveFlag") driveFlag: String, @Field("nonDriveDetail") nonDriveDetail: String?,
                            @Field("earlyScrapFlag") earlyScrapFlag: String, @Field("overAgeFlag") overAgeFlag: String,
                            @Field("memo") memo: String, @Field("etcMemo") etcMemo: String,
                            @Field("imgName") imgName: String): BaseResponse<JoinsCus0108Dto>

    @Multipart
    @POST("JoinsCom0400")
    suspend fun uploadFile(@Query("mKey") mKey: String, @Part file: MultipartBody.Part): BaseResponse<JoinsCom0400Dto>

    // 전체 경매 차량 (tab 0 경매중/예정, 1 지난 경매), 검색어로 거름
    @GET("JoinsCom0103Sub2All")
    suspend fun loadAllAucList(@Query("mKey") mKey: String, @Query("tab") tab: Int, @Query("page") page: Int,
                               @Query("search") search: String?): BaseResponse<List<JoinsCom0103Sub2Dto>>
}
