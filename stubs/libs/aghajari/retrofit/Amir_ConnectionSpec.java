// Stand-in for aghajari.retrofit.Amir_ConnectionSpec (Amir Retrofit B4A library): OkHttp's own
// ConnectionSpec and TlsVersion constants, a ConnectionSpec builder and a list of specs for
// Builder.ConnectionSpecs.
package aghajari.retrofit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public class Amir_ConnectionSpec {

    public static final Object MODERN_TLS = ConnectionSpec.MODERN_TLS;
    public static final Object COMPATIBLE_TLS = ConnectionSpec.COMPATIBLE_TLS;
    public static final Object CLEARTEXT = ConnectionSpec.CLEARTEXT;
    public static final Object TLS_1_2 = TlsVersion.TLS_1_2;

    private ConnectionSpec spec;

    /** The spec made by the last Initializer(...)...Build(). */
    public Object getObject() {
        return spec;
    }

    public SpecBuilder Initializer(Object from) {
        return new SpecBuilder(new ConnectionSpec.Builder((ConnectionSpec) from));
    }

    public SpecList MakeList() {
        return new SpecList();
    }

    public class SpecBuilder {
        private final ConnectionSpec.Builder builder;

        SpecBuilder(ConnectionSpec.Builder builder) {
            this.builder = builder;
        }

        public SpecBuilder TlsVersions(Object version) {
            builder.tlsVersions((TlsVersion) version);
            return this;
        }

        public void Build() {
            spec = builder.build();
        }
    }

    public static class SpecList {
        private final List<Object> list = new ArrayList<Object>();

        public SpecList Add(Object spec) {
            list.add(spec);
            return this;
        }

        public List<Object> getObject() {
            return list;
        }
    }
}
