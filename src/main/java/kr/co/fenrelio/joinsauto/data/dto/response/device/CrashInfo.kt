/*
 * A data class carrying one crash report: the error and its stack trace, the app's build details,
 * device and memory figures, the screen and API context at the moment of failure, and when it
 * occurred.
 */
package kr.co.fenrelio.joinsauto.data.dto.response.device

/**
 * Only mKey, errorType and messageText have defaults, so every other field must be passed
 * explicitly, even the nullable ones.
 */
data class CrashInfo(
    val mKey: String = "",
    val errorType: String? = null,
    val messageText: String? = null,
    val stackTrace: String,
    // 앱 정보
    val envType: String,
    val packageName: String,
    val appVersion: String?,
    val appBuild: Int,
    val fileName: String?,
    val lineNumber: Int?,
    // 디바이스 정보
    val osVersion: String,
    val deviceModel: String,
    val manufacturer: String,
    val brand: String,
    val hardware: String,
    val screenResolution: String,
    val memoryFree: Long,
    val memoryTotal: Long,
    // 추가 정보
    val activityName: String?,
    val fragmentName: String?,
    val apiName: String?,
    val userAction: String?,
    val networkType: String,
    val isForeground: Boolean,
    val viewModelState: String?,
    val apiRequest: String?,
    val apiResponse: String?,
    val extraInfo: String?,
    // 시간 정보
    val occurredAt: Long
)
