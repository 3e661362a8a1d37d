/*
 * Wraps one object in target and selects behaviour by kind, each method casting target to the type
 * it needs. buildCrashInfo assembles a crash report from the App instance, the throwable, display
 * metrics, JVM memory, Build fields and DeviceState values. It classifies the active network as
 * WIFI, CELLULAR or UNKNOWN. hideKeyboard dismisses the soft keyboard for a View target and does
 * nothing when target is null. The companion keeps one shared instance, volatile so a write is
 * seen by other threads.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.device.DeviceUtils
import app.state.DeviceState
import kr.co.fenrelio.joinsauto.app.App
import kr.co.fenrelio.joinsauto.data.dto.response.device.CrashInfo

/**
 * Shared implementation whose behaviour is chosen by [kind]; [target] holds the
 * wrapped object that the selected behaviour works on.
 */
open class PlatformHelper {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        // kind decides which overrides are meaningful. Each method casts target to its own expected
        // type and throws ClassCastException on an instance built for another kind.
        this.kind = kind
        this.target = target
    }

    fun buildCrashInfo(clientId: String, throwable: Throwable): CrashInfo {
        val application = target as App
        val metrics = application.resources.displayMetrics
        // No active network gives null capabilities and "UNKNOWN"; any exception also gives
        // "UNKNOWN" instead of failing the report. Wi-Fi is tested first, so a network with both
        // transports reports WIFI.
        val networkType = try {
            val conn = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = conn.getNetworkCapabilities(conn.activeNetwork)
            when {
                caps == null -> "UNKNOWN"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                else -> "UNKNOWN"
            }
        } catch (e: Exception) {
            "UNKNOWN"
        }
        val stackTrace = Log.getStackTraceString(throwable)
        // A null device id becomes an empty string.
        val deviceId = DeviceUtils.getDeviceId(application) ?: ""
        // Arguments are positional; the top stack frame supplies file name and line number, both
        // null when the trace is empty. Memory values are JVM heap bytes and the timestamp is
        // epoch milliseconds at the moment of the call.
        return CrashInfo(
            deviceId,
            throwable.javaClass.simpleName,
            throwable.message.orEmpty(),
            stackTrace,
            "release",
            application.packageName,
            "3.2.5",
            65,
            throwable.stackTrace.firstOrNull()?.fileName,
            throwable.stackTrace.firstOrNull()?.lineNumber,
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.MANUFACTURER,
            Build.BRAND,
            Build.HARDWARE,
            "${metrics.widthPixels}x${metrics.heightPixels}",
            Runtime.getRuntime().freeMemory(),
            Runtime.getRuntime().totalMemory(),
            clientId,
            null,
            DeviceState.speed,
            DeviceState.location,
            networkType,
            DeviceState.gpsSignals,
            null,
            DeviceState.gpsEnabled,
            DeviceState.bleEnabled,
            null,
            System.currentTimeMillis(),
        )
    }

    fun hideKeyboard() {
        // The nullable cast accepts null, but a target that is not a View throws
        // ClassCastException.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: PlatformHelper? = null
    }
}
