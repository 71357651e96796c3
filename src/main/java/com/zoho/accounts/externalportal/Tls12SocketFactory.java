/*
 * Extends SSLSocketFactory, but every override ends in throw null: the two cipher-suite queries
 * and the five createSocket variants. That statement raises a NullPointerException, so any call
 * through this factory fails instead of returning a list or socket.
 */
package com.zoho.accounts.externalportal;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {

    @Override
    public final String[] getDefaultCipherSuites() { throw null; }


    @Override
    public final String[] getSupportedCipherSuites() { throw null; }


    @Override
    public final Socket createSocket(Socket  socket, String  host, int port, boolean autoClose) throws IOException {

        throw null;
    }


    @Override
    public final Socket createSocket(String  host, int port) throws IOException, UnknownHostException {
        throw null;
    }


    @Override
    public final Socket createSocket(String  host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        throw null;
    }


    @Override
    public final Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        throw null;
    }


    @Override
    public final Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
        throw null;
   }


}
