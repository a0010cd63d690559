// Stand-in for the B4X code module DateUtils compiled as b4a.example.dateutils: only _process_globals, which
// main.initializeProcessGlobals calls; the app declares fields of this type but uses nothing else of it.
package b4a.example;

public class dateutils {
public static String  _process_globals() throws Exception{
return "";
}
}
