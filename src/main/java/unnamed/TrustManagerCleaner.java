/*
 * Cleans a server certificate chain for OkHttp by delegating to Android's
 * X509TrustManagerExtensions.checkServerTrusted and returning the chain it verifies. A
 * CertificateException is rethrown as SSLPeerUnverifiedException with the original as its cause.
 * Equality and the hash code use the identity of the wrapped X509TrustManager, so two cleaners
 * over the same manager are equal.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class TrustManagerCleaner extends CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof TrustManagerCleaner) && ((TrustManagerCleaner) obj).trustManager == this.trustManager;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List clean(List list, String str) {
        try {
            // checkServerTrusted takes an array, so the list is copied into one.
            X509Certificate[] certificates = (X509Certificate[]) list.toArray(new X509Certificate[0]);
            try {
                // The auth type is always "RSA"; str is the host name OkHttp passes to clean.
                List<X509Certificate> checkServerTrusted = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", str);
                return checkServerTrusted;
            } catch (CertificateException e) {
                Throwable sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked SSLPeerUnverifiedException, is rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
