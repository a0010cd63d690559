// Stand-in for aghajari.retrofit.Amir_ResponseBody (Amir Retrofit B4A library): the body of one
// answer, read once from OkHttp's ResponseBody and kept, so getString() can be called many times.
package aghajari.retrofit;

public class Amir_ResponseBody {

    private final String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    /** The whole body as text. */
    public String getString() {
        return text;
    }
}
