/*
 * An SSLSocketFactory that passes socket creation and cipher-suite queries to a platform TLS
 * socket factory. Every overload of createSocket then runs its result through enableTls12, so each
 * SSL socket it returns allows TLS 1.2 only.
 */
package com.ixsafen.api.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments select the default key managers, trust managers and random source, so
        // certificate checks follow the platform defaults.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    private Socket enableTls12(Socket socket) {
        // setEnabledProtocols replaces the whole protocol list, so a peer that cannot speak TLS
        // 1.2 fails the handshake. Non-SSL sockets and null are returned untouched.
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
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
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        // Layers TLS over an already connected socket; the boolean is passed on as the delegate's
        // autoClose flag.
        return enableTls12(delegate.createSocket(socket, s, i, b));
    }

    @Override
    public Socket createSocket(String string, int i) throws IOException {
        return enableTls12(delegate.createSocket(string, i));
    }

    @Override
    public Socket createSocket(String string, int i, InetAddress anInetAddress, int i1) throws IOException {
        return enableTls12(delegate.createSocket(string, i, anInetAddress, i1));
    }

    @Override
    public Socket createSocket(InetAddress anInetAddress, int i) throws IOException {
        return enableTls12(delegate.createSocket(anInetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress anInetAddress, int i, InetAddress anInetAddress1, int i1) throws IOException {
        return enableTls12(delegate.createSocket(anInetAddress, i, anInetAddress1, i1));
    }
}
