package registration

import app.json.PageLoaderFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Registers a new push token with the server, as the splash does: device id (ANDROID_ID), token,
 * version name and package. Launched on the IO dispatcher by FCMService.onNewToken.
 */
class TokenRegistration(
    private val androidId: String,
    private val token: String,
    private val version: String,
    private val packageName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PageLoaderFactory.create().registerDevice(androidId, token, version, packageName)
    }
}
