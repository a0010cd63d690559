/*
 * Configures an HTTPS client builder so that connections on older Android releases negotiate TLS
 * 1.2. _initialize first runs innerInitialize, whose class_globals step sets _tlsversion and
 * _tlsprotocols. createSocketFactory then builds an SSL context for that version and wraps its
 * socket factory. The wrapper is handed to the builder together with the platform's default X509
 * trust manager and an ordered list of connection specs. _amir_getsslsocket, whose name matches
 * the "Amir" prefix given to the wrapper, narrows a socket's enabled protocols to TLS 1.2 alone.
 */
package ir.zalmezo.charkhesh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Enables TLS 1.2 for OkHttp on Android API levels 19 to 21
public class amir_tlssocketfactory extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Static, so it is shared by every instance; the first instance fills it through loadHtSubs
	 * and later instances reuse it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _tlsversion = "";
public String[] _tlsprotocols = null;
public b4a.example.dateutils _dateutils = null;
public ir.zalmezo.charkhesh.main _main = null;
public ir.zalmezo.charkhesh.actlogin _actlogin = null;
public ir.zalmezo.charkhesh.acthome _acthome = null;
public ir.zalmezo.charkhesh.act_add _act_add = null;
public ir.zalmezo.charkhesh.actlist_bank_persons _actlist_bank_persons = null;
public ir.zalmezo.charkhesh.act_trans _act_trans = null;
public ir.zalmezo.charkhesh.act_add_data _act_add_data = null;
public ir.zalmezo.charkhesh.act_add_tr_deb _act_add_tr_deb = null;
public ir.zalmezo.charkhesh.act_list_trans _act_list_trans = null;
public ir.zalmezo.charkhesh.act_profile _act_profile = null;
public ir.zalmezo.charkhesh.act_report_help _act_report_help = null;
public ir.zalmezo.charkhesh.actlink _actlink = null;
public ir.zalmezo.charkhesh.firebasemessaging _firebasemessaging = null;
public ir.zalmezo.charkhesh.starter _starter = null;
public ir.zalmezo.charkhesh.xuiviewsutils _xuiviewsutils = null;
	/**
	 * The BA is created only once per instance, but class_globals runs on every call and resets
	 * _tlsversion and _tlsprotocols to their defaults.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ir.zalmezo.charkhesh.amir_tlssocketfactory");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", amir_tlssocketfactory.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

/**
 * Returns true both when the SDK is outside the handled range, leaving the builder untouched, and
 * when setup succeeds; returns false on any failure.
 */
public boolean _initialize(BA _ba, aghajari.retrofit.Builder _builder) throws Exception{
Object _socketfactory = null;
aghajari.retrofit.Amir_TrustManagerFactory _factory = null;
aghajari.retrofit.Amir_ConnectionSpec _connspec = null;
innerInitialize(_ba);
try {
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.KITKAT && anywheresoftware.b4a.phone.Phone.getSdkVersion()<android.os.Build.VERSION_CODES.LOLLIPOP_MR1) { 
_socketfactory = createSocketFactory();
// The same factory object is passed again at the sslSocketFactory step below, this time paired
// with a trust manager.
_builder.AddSSLSocketFactory3((javax.net.ssl.SSLSocketFactory)(_socketfactory));
_factory = new aghajari.retrofit.Amir_TrustManagerFactory();
_factory.Initializer().NewInstance(aghajari.retrofit.Amir_TrustManagerFactory.getDefaultAlgorithm());
// For a standard TrustManagerFactory, a null KeyStore selects the platform's default trust
// anchors.
_factory.InitKeyStore((java.security.KeyStore)(anywheresoftware.b4a.keywords.Common.Null));
// OkHttp's sslSocketFactory(SSLSocketFactory, X509TrustManager) takes exactly one X509 trust
// manager, so any other result aborts with false.
if (_factory.getTrustManagers().length==1 && aghajari.retrofit.Amir_TrustManagerFactory.IsX509TrustManager(_factory.getTrustManagers()[0])) { 
_builder.RunOkHttpBuilderMethod("sslSocketFactory",_socketfactory,_factory.getTrustManagers()[0]);
_connspec = new aghajari.retrofit.Amir_ConnectionSpec();
// Starts from the MODERN_TLS spec but restricts its protocol versions to TLS 1.2 only.
_connspec.Initializer(aghajari.retrofit.Amir_ConnectionSpec.MODERN_TLS).TlsVersions(aghajari.retrofit.Amir_ConnectionSpec.TLS_1_2).Build();
// Modern TLS 1.2 spec first, then compatible TLS and cleartext as fallbacks
_builder.ConnectionSpecs((java.util.List)(_connspec.MakeList().Add(_connspec.getObject()).Add(aghajari.retrofit.Amir_ConnectionSpec.COMPATIBLE_TLS).Add(aghajari.retrofit.Amir_ConnectionSpec.CLEARTEXT).getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("433816587","Unexpected default trust managers",0);
return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } 
       catch (Exception e) {
			// Steps that ran before the exception, such as AddSSLSocketFactory3, stay applied to
			// the builder even though false is returned.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("433816604","Error while setting TLS 1.2",0);
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public aghajari.retrofit.Amir_SSLSocket  _amir_getsslsocket(aghajari.retrofit.Amir_SSLSocket _sslsocket) throws Exception{
// Replaces whatever protocols the socket had with the single "TLSv1.2" entry and returns the same
// socket object.
_sslsocket.setEnabledProtocols(_tlsprotocols);
return _sslsocket;
}
public String  _class_globals() throws Exception{
_tlsversion = "TLSv1.2";
_tlsprotocols = new String[]{"TLSv1.2"};
return "";
}
public Object  createSocketFactory() throws Exception{
aghajari.retrofit.Amir_SSLContext _context = null;
_context = new aghajari.retrofit.Amir_SSLContext();
_context.Initializer().NewInstance(_tlsversion);
// For a standard SSLContext, null key managers, trust managers and random source all mean the
// platform defaults.
_context.InitContext((javax.net.ssl.KeyManager[])(anywheresoftware.b4a.keywords.Common.Null),(javax.net.ssl.TrustManager[])(anywheresoftware.b4a.keywords.Common.Null),(java.security.SecureRandom)(anywheresoftware.b4a.keywords.Common.Null));
return new aghajari.retrofit.Amir_SSLSocket().InitializeSSLSocketFactory(ba,"Amir",_context.getSocketFactory());
}
/**
 * Records the sender and reports every requested sub as not handled here.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
