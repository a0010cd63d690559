// Stand-in for the B4X code module XUIViewsUtils (XUI Views) that B4A compiles into the app's package:
// only _process_globals, which main.initializeProcessGlobals calls. The app uses nothing else of it.
package ir.zalmezo.charkhesh;

public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
