// Stand-in for aghajari.retrofit.Retrofit (Amir Retrofit B4A library): Get/Post over the real
// OkHttp client. The answer raises <event>_onnext(Amir_ResponseBody), a failure
// <event>_onerror(String message, int code) (the HTTP code, or -1 when no answer came), both on
// the main thread through the BA given to Initialize.
// A request whose URL is empty goes to <base>/<event>; the base is the Builder's base URL, or the
// system property "server.url" when that is empty (the app's URLs are hidden and read as empty).
package aghajari.retrofit;

import java.io.IOException;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Retrofit {

    private BA ba;
    private OkHttpClient client;
    private String baseUrl = "";

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.baseUrl = builder.baseUrl;
        this.client = builder.okBuilder.build();
    }

    /** GET with the map as the query string. */
    public void Get(String event, String url, Map map) {
        HttpUrl httpUrl = HttpUrl.parse(resolve(event, url));
        if (httpUrl == null) {
            fail(event, "Invalid URL: " + resolve(event, url), -1);
            return;
        }
        HttpUrl.Builder b = httpUrl.newBuilder();
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                b.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        send(event, new Request.Builder().url(b.build()).get().build());
    }

    /** POST with the map as form fields. */
    public void Post(String event, String url, Map map) {
        HttpUrl httpUrl = HttpUrl.parse(resolve(event, url));
        if (httpUrl == null) {
            fail(event, "Invalid URL: " + resolve(event, url), -1);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        send(event, new Request.Builder().url(httpUrl).post(form.build()).build());
    }

    private String resolve(String event, String url) {
        String base = baseUrl;
        if (base == null || base.isEmpty()) {
            base = System.getProperty("server.url", "");
        }
        if (url == null || url.isEmpty()) {
            url = event;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        return base + "/" + url;
    }

    private void send(final String event, Request request) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(event, e.toString(), -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    fail(event, e.toString(), -1);
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    final Amir_ResponseBody body = new Amir_ResponseBody(text);
                    BA.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ba.raiseEvent(Retrofit.this, event.toLowerCase(BA.cul) + "_onnext", body);
                        }
                    });
                } else {
                    fail(event, text.isEmpty() ? response.message() : text, response.code());
                }
            }
        });
    }

    private void fail(final String event, final String message, final int code) {
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                ba.raiseEvent(Retrofit.this, event.toLowerCase(BA.cul) + "_onerror", message, code);
            }
        });
    }
}
