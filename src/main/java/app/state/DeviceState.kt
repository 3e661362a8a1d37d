package app.state

/**
 * The device's state that crash reports carry (PlatformHelper.buildCrashInfo): speed, location, GPS
 * and BLE. Nothing in the app sets them, so they keep these defaults.
 */
object DeviceState {
    @JvmField
    var speed: String? = null

    @JvmField
    var location: String? = null

    @JvmField
    var gpsSignals: Boolean = false

    @JvmField
    var gpsEnabled: String? = null

    @JvmField
    var bleEnabled: String? = null
}
