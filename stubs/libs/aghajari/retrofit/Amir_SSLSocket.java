// Stand-in for aghajari.retrofit.Amir_SSLSocket (Amir Retrofit B4A library): wraps one SSLSocket.
// InitializeSSLSocketFactory gives a socket factory over the given one that hands every socket it
// makes to the module's <event>_getsslsocket(Amir_SSLSocket) sub, which may change it and returns it.
package aghajari.retrofit;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import anywheresoftware.b4a.BA;

public class Amir_SSLSocket {

    private SSLSocket socket;

    public void setEnabledProtocols(String[] protocols) {
        socket.setEnabledProtocols(protocols);
    }

    public Object InitializeSSLSocketFactory(final BA ba, String event, final SSLSocketFactory delegate) {
        final String sub = event.toLowerCase(BA.cul) + "_getsslsocket";
        return new SSLSocketFactory() {
            private Socket pass(Socket s) {
                if (!(s instanceof SSLSocket)) {
                    return s;
                }
                Amir_SSLSocket wrapper = new Amir_SSLSocket();
                wrapper.socket = (SSLSocket) s;
                Object r = ba.raiseEvent(wrapper, sub, wrapper);
                return r instanceof Amir_SSLSocket ? ((Amir_SSLSocket) r).socket : s;
            }

            @Override
            public String[] getDefaultCipherSuites() {
                return delegate.getDefaultCipherSuites();
            }

            @Override
            public String[] getSupportedCipherSuites() {
                return delegate.getSupportedCipherSuites();
            }

            @Override
            public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
                return pass(delegate.createSocket(s, host, port, autoClose));
            }

            @Override
            public Socket createSocket() throws IOException {
                return pass(delegate.createSocket());
            }

            @Override
            public Socket createSocket(String host, int port) throws IOException {
                return pass(delegate.createSocket(host, port));
            }

            @Override
            public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
                return pass(delegate.createSocket(host, port, localHost, localPort));
            }

            @Override
            public Socket createSocket(InetAddress host, int port) throws IOException {
                return pass(delegate.createSocket(host, port));
            }

            @Override
            public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
                return pass(delegate.createSocket(address, port, localAddress, localPort));
            }
        };
    }
}
