// Stand-in for aghajari.retrofit.Builder (Amir Retrofit B4A library): holds the base URL and a
// real OkHttpClient.Builder, which Retrofit.Initialize builds into the client.
package aghajari.retrofit;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import anywheresoftware.b4a.BA;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public class Builder {

    OkHttpClient.Builder okBuilder;
    String baseUrl = "";

    public Builder Initialize(BA ba) {
        okBuilder = new OkHttpClient.Builder();
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = url == null ? "" : url;
        return this;
    }

    public Builder connectTimeout(long ms) {
        okBuilder.connectTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public Builder writeTimeout(long ms) {
        okBuilder.writeTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public Builder readTimeout(long ms) {
        okBuilder.readTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    @SuppressWarnings("deprecation")
    public void AddSSLSocketFactory3(SSLSocketFactory factory) {
        okBuilder.sslSocketFactory(factory);
    }

    @SuppressWarnings("unchecked")
    public void ConnectionSpecs(List specs) {
        okBuilder.connectionSpecs((List<ConnectionSpec>) specs);
    }

    /** Calls the OkHttpClient.Builder method of that name whose parameters take the arguments. */
    public void RunOkHttpBuilderMethod(String method, Object... args) throws Exception {
        for (Method m : OkHttpClient.Builder.class.getMethods()) {
            if (!m.getName().equals(method) || m.getParameterTypes().length != args.length) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                    fits = false;
                    break;
                }
            }
            if (fits) {
                m.invoke(okBuilder, args);
                return;
            }
        }
        throw new NoSuchMethodException("OkHttpClient.Builder." + method);
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}
