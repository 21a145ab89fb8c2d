/*
 * Obtains an auth token from the registered AuthProvider and confirms it by looking up a scope
 * with the AuthClient, reporting each outcome to a TransactionHost. Each run has two phases:
 * authentication, which is skipped when needsNewToken is false, and the scope lookup, which runs
 * whenever a token is held. Success ends in onTokenRefreshed with the token. Failures are sorted
 * into invalid credentials, permanent failures and other errors, which go mostly to onAuthError,
 * onPermissionError and onError.
 */
package com.api.queue;

import android.util.Log;

import com.torsavan.DiagnosticCode;
import com.quarono.error.PeerUnverifiedException;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;

import api.client.AuthClient;
import api.core.ApiManager;
import api.AuthProvider;
import api.AuthProviderHolder;

import org.apache.thrift.TException;

class AuthRequestWrapper implements Runnable
{
  private final AuthProviderHolder providerHolder;
  /**
   * False only after authentication succeeded and the scope lookup then failed with invalid
   * credentials. The next run flips it back to true, skips authentication and retries the lookup
   * with the stored token.
   */
  private boolean needsNewToken = true;
  private final AuthClient session;
  private String token;
  private final TransactionHost host;
  private int attempts;

  AuthRequestWrapper( AuthProviderHolder provider,
      TransactionHost host,
      AuthClient client )
  {
    this.providerHolder = provider;
    this.host = host;
    session = client;
  }

  private boolean isInvalidCredentials( TException t )
  {
    // Matches only the bare message "Invalid", in any case; "invalid_credentials" is treated as a
    // permanent failure instead.
    return t instanceof AuthenticationException &&
        t.getMessage() != null &&
        t.getMessage().equalsIgnoreCase( "Invalid" );
  }

  /**
   * Example: an AuthenticationException with the message "Locked_Out" lowercases to "locked_out"
   * and counts as permanent. Any other exception type, or a null message, does not.
   */
  public static boolean isPermanentFailure( TException t )
  {
    if( t instanceof AuthenticationException )
    {
      if( t.getMessage() != null )
      {
        switch( t.getMessage().toLowerCase() )
        {
          case "invalid_credentials":
          case "password_expired":
          case "locked_out":
          case "insufficient_permissions":
            return true;
        }
      }
    }
    return false;
  }

  public boolean tryAgain()
  {
    // Returns true for the first three calls and false from then on; attempts stops at 3.
    if( attempts < 3 )
    {
      attempts++;
      return true;
    }
    return false;
  }

  public void run()
  {
    if( session == null )
    {
      ApiManager.trackEvent( DiagnosticCode.API_NULL_CORE_CLIENT );
      host.onError( new TException( "Null client(s)" ) );
      return;
    }
    if( needsNewToken )
    {
      try
      {
        // The token is cleared first, so a failed authentication leaves no token and the scope
        // phase is skipped.
        token = null;
        AuthProvider provider = providerHolder.getAuthProvider();
        if( provider == null || !provider.isRegistered() )
        {
          throw new TException( (provider == null ? "Null" : "Unregistered") + " provider" );
        }
        host.onTransactionStart();
        token = provider.authenticate( session );
        providerHolder.activate();
        // A blank token counts as an auth error and is discarded, which leaves needsNewToken true
        // for the next run.
        if( token == null || token.trim().length() == 0 )
        {
          ApiManager.trackEvent( DiagnosticCode.API_AUTH_NULL );
          host.onAuthError( new TException( "Null token" ) );
          token = null;
        }
        else
        {
          needsNewToken = false;
        }
      }
      catch( TException e )
      {
        if( isInvalidCredentials( e ) )
        {
          host.setNetworkError( false );
          ApiManager.log( Log.ERROR, "AuthRequestWrapper", "FA: C: " + e );
          host.onAuthError( e );
        }
        else if( isPermanentFailure( e ) )
        {
          host.setNetworkError( false );
          ApiManager.log( Log.WARN, "AuthRequestWrapper", "PERM REA F: " + e );
          host.onPermissionError( e );
        }
        else
        {
          if( e.getCause() instanceof PeerUnverifiedException )
          {
            host.setNetworkError( true );
          }
          ApiManager.log( Log.WARN, "AuthRequestWrapper", "NE - IGNORE - C: " + e );
          host.onError( e );
        }
      }
    }
    else
    {
      needsNewToken = true;
    }
    if( token != null )
    {
      try
      {
        session.getScopeId( token );
        needsNewToken = true;
        host.onTokenRefreshed( token );
      }
      catch( TException e )
      {
        if( isInvalidCredentials( e ) )
        {
          ApiManager.trackEvent( DiagnosticCode.API_AUTH_INVALID );
          host.onAuthError( e );
        }
        else if( isPermanentFailure( e ) )
        {
          needsNewToken = true;
          host.onPermissionError( e );
        }
        else
        {
          needsNewToken = true;
          host.onError( e );
        }
      }
    }
  }

  public int getAttempts()
  {
    return attempts;
  }
}
