/*
 * Adds a server check in front of each Thrift HTTP send. When an SSL context or pins are given,
 * flush first opens a separate HEAD connection to the same URL with that context. It then compares
 * the SHA-256 of each chain certificate's public key against the pins. Only after that passes does
 * the inherited flush send the buffered request. Any failure reaches the caller as a
 * TTransportException.
 */
package http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransportException;

/**
 * Thrift over HTTP(S). With an SSL context, HTTPS connections use it; with pins, the server's
 * certificate chain must hold a certificate whose SHA-256 (Base64) is one of them.
 */
public class ThriftHttpClient extends THttpClient {
  private final String url;
  private final SSLContext sslContext;
  private final Set<String> pins;

  public ThriftHttpClient(String url, SSLContext sslContext, Set<String> pins) throws TTransportException {
    super(url);
    this.url = url;
    this.sslContext = sslContext;
    this.pins = pins;
  }

  @Override
  public void flush() throws TTransportException {
    // With neither one set, no probe is made and the send works like the plain client.
    if (sslContext != null || (pins != null && !pins.isEmpty())) {
      checkServer();
    }
    super.flush();
  }

  private void checkServer() throws TTransportException {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      // An http URL gives a non-HTTPS connection, so the check ends with no pin test.
      if (!(connection instanceof HttpsURLConnection)) {
        return;
      }
      HttpsURLConnection https = (HttpsURLConnection) connection;
      if (sslContext != null) {
        https.setSSLSocketFactory(sslContext.getSocketFactory());
      }
      // connect completes the TLS handshake, so the server certificates can be read without
      // fetching a body.
      https.setRequestMethod("HEAD");
      https.connect();
      try {
        if (pins != null && !pins.isEmpty() && !isPinned(https.getServerCertificates())) {
          throw new TTransportException(new SSLPeerUnverifiedException("Certificate not pinned: " + url));
        }
      } finally {
        // Runs whether the pin test passes or throws.
        https.disconnect();
      }
    } catch (IOException | NoSuchAlgorithmException e) {
      // Wraps connection failures and a missing SHA-256 algorithm, so that flush throws only
      // TTransportException.
      throw new TTransportException(e);
    }
  }

  private boolean isPinned(Certificate[] chain) throws NoSuchAlgorithmException, IOException {
    // One digest is reused, since digest(byte[]) resets it after each hash.
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    for (Certificate certificate : chain) {
      try {
        // A pin is the padded standard Base64 of the hash of the encoded public key. A 32-byte
        // hash gives a 44-character pin.
        String pin = Base64.getEncoder().encodeToString(digest.digest(certificate.getPublicKey().getEncoded()));
        if (pins.contains(pin)) {
          return true;
        }
      } catch (RuntimeException e) {
        throw new IOException(e);
      }
    }
    return false;
  }
}
