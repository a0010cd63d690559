// Stand-in for aghajari.retrofit.Amir_SSLContext (Amir Retrofit B4A library): a thin holder of
// javax.net.ssl.SSLContext.
package aghajari.retrofit;

import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class Amir_SSLContext {

    private SSLContext context;

    public ContextInitializer Initializer() {
        return new ContextInitializer();
    }

    public class ContextInitializer {
        public void NewInstance(String protocol) throws Exception {
            context = SSLContext.getInstance(protocol);
        }
    }

    /** Nulls select the provider's defaults. */
    public void InitContext(KeyManager[] km, TrustManager[] tm, SecureRandom random) throws Exception {
        context.init(km, tm, random);
    }

    public SSLSocketFactory getSocketFactory() {
        return context.getSocketFactory();
    }
}
