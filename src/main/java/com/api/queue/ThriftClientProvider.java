/*
 * Builds Thrift binary protocols over HTTP for API endpoints, using shared static settings for the
 * TLS context, the pins and the app info header.
 */
package com.api.queue;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.torsavan.ApiEndpoint;
import com.torsavan.DiagnosticCode;

import api.core.ApiManager;
import http.ThriftHttpClient;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransportException;

public class ThriftClientProvider
{
  private final static int timeoutMillis = (int) TimeUnit.SECONDS.toMillis( 30 );
  private static String appInfo;
  private static SSLContext sslContext;
  private static Set<String> pins;

  static TBinaryProtocol createProtocol( ApiEndpoint endpoint, String serverUrl )
      throws TTransportException
  {
    try
    {
      // The URL is the server URL with the endpoint's path appended directly, so any separator
      // must come from one of the two.
      THttpClient client = new ThriftHttpClient( serverUrl + endpoint.getApiUrl(), sslContext, pins );
      client.setConnectTimeout( timeoutMillis );
      client.setReadTimeout( timeoutMillis );
      // The X-App-Info header is sent only after setAppInfo has been given a non-empty value.
      if( !TextUtils.isEmpty( appInfo ) )
      {
        client.setCustomHeader( "X-App-Info", appInfo );
      }
      return new TBinaryProtocol( client );
    }
    catch( TTransportException e )
    {
      ApiManager.log( Log.ERROR, "ThriftClientProvider", "Failed to create http client for '" + endpoint + "'" );
      Bundle data = new Bundle();
      data.putString( "Client", endpoint.getName() );
      ApiManager.trackEventWithData( DiagnosticCode.API_THRIFT_FAILURE, data );
      // The failure is logged and recorded with the endpoint name, then rethrown to the caller.
      throw e;
    }
  }

  static void setAppInfo( String info )
  {
    appInfo = info;
  }
}
