/*
 * Lets OkHttp's TrustRootIndex find the trusted root that issued and signed a certificate by
 * calling a supplied reflected method on an X509TrustManager and taking the trusted certificate
 * from the TrustAnchor it returns.
 */
package app.tls

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) :
    TrustRootIndex {

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        return try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, certificate) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the reflected method counts as no matching root, so the
            // lookup returns null rather than failing.
            null
        }
    }
}
