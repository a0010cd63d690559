// Stand-in for aghajari.retrofit.Amir_TrustManagerFactory (Amir Retrofit B4A library): a thin
// holder of javax.net.ssl.TrustManagerFactory, for the trust manager that OkHttp's
// sslSocketFactory(factory, trustManager) takes.
package aghajari.retrofit;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Amir_TrustManagerFactory {

    private TrustManagerFactory factory;

    public static String getDefaultAlgorithm() {
        return TrustManagerFactory.getDefaultAlgorithm();
    }

    public static boolean IsX509TrustManager(TrustManager tm) {
        return tm instanceof X509TrustManager;
    }

    public FactoryInitializer Initializer() {
        return new FactoryInitializer();
    }

    public class FactoryInitializer {
        public void NewInstance(String algorithm) throws Exception {
            factory = TrustManagerFactory.getInstance(algorithm);
        }
    }

    /** A null key store selects the platform's trusted certificates. */
    public void InitKeyStore(KeyStore keyStore) throws Exception {
        factory.init(keyStore);
    }

    public TrustManager[] getTrustManagers() {
        return factory.getTrustManagers();
    }
}
