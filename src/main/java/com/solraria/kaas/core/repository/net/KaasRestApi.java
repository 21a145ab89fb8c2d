/*
 * Talks to the KaaS backend through Retrofit and OkHttp and exposes each endpoint as an RxJava
 * Single. baseUrl builds the OkHttp client (logging, auth headers, certificate pins, call timeout)
 * and the Retrofit service, so it must run before any request method. The request methods share
 * one chain: onRequestError classifies a failed call after a connectivity probe,
 * ErrorResponseMapper turns non-2xx responses into exceptions, retry resubscribes for errors that
 * isRetryable allows, and the result is taken from the response. Most chains also mark the shared
 * connection state CONNECTED whenever any response arrives, and the configuration can be written
 * to and rebuilt from an Android Parcel.
 */
package com.solraria.kaas.core.repository.net;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.RtcSyncResult;
import com.solraria.kaas.core.repository.exception.NetworkConnectionException;
import com.solraria.kaas.core.repository.net.internet.InternetConnectionState;
import com.solraria.kaas.core.repository.net.e.EcuMessageMapper;
import com.solraria.kaas.core.repository.net.e.EcuCommandPrivate;
import com.solraria.kaas.core.repository.net.e.VirtualKeyMapper;
import com.solraria.kaas.core.repository.net.pojo.VirtualKeyJson;
import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.EcuCommandJsonRequest;
import com.solraria.kaas.core.repository.net.request.RevokeVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.CreateVirtualKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetEcuMessagesJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetMiddlewarePublicKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetVirtualKeysJsonResponse;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.ServerTimeJsonResponse;
import com.solraria.kaas.core.repository.net.response.UpdateVirtualKeyJsonResponse;
import com.solraria.kaas.core.security.core.KeyCoreRepository;
import com.solraria.kaas.logging.Plop;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import app.trip.Checkpoint;
import app.trip.TripRecord;

import connectivity.ConnectivityChecker;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The API to the KaaS backend.
 */
@Singleton
public final class KaasRestApi implements RestApi
{
  private final VirtualKeyMapper virtualKeyMapper;

  private final EcuMessageMapper ecuMessageMapper;

  /**
   * Converts RTC sync response bodies to RtcSyncResult at the end of getRtcSync.
   */
  private final EcuCommandPrivate rtcSyncMapper;

  /**
   * Used as the OkHttp call timeout and, cast to int, as the connectivity probe timeout; values
   * above Integer.MAX_VALUE wrap on that cast.
   */
  private final long timeoutMillis;

  /**
   * Passed to Single.retry as the number of resubscriptions after the first failure, so 2 allows
   * up to three attempts in total.
   */
  private final int retryCount;

  private final HttpLogLevel logLevel;

  private final CertificatePinner certificatePinner;

  /**
   * Error classes that may be retried; a null or empty list lets every error be retried (see
   * isRetryable).
   */
  private final List<Throwable> retryExceptions;

  private String serverUrl;

  /**
   * Null until baseUrl or the parcel constructor builds it; the request methods dereference it
   * directly.
   */
  private KaasService service;

  /**
   * The same instance is added to each client that createService builds.
   */
  private AuthInterceptor headerInterceptor;

  /**
   * Probe target used by checkConnection; rebuilt from serverUrl whenever baseUrl is called.
   */
  private ConnectivityChecker.HostStrategy statusValidator;

  /**
   * Create a new REST API implementation.
   *
   * @param virtualKeyMapper  mapper from JSON virtual keys to models
   * @param ecuMessageMapper  mapper from JSON ECU messages to models
   * @param rtcSyncMapper     mapper for RTC sync responses
   * @param timeoutMillis     network request timeout
   * @param retryCount        count of automatic retries after network failure
   * @param retryExceptions   exceptions to allow for automatic retry
   * @param logLevel          level to show in the log
   * @param certificatePinner certificate pins of the server
   * @param context           context used to persist settings
   */
  @Inject
  public KaasRestApi(
          final VirtualKeyMapper virtualKeyMapper,
          final EcuMessageMapper ecuMessageMapper,
          final EcuCommandPrivate rtcSyncMapper,
          @Named final long timeoutMillis,
          @Named final int retryCount,
          final List<Throwable> retryExceptions,
          final HttpLogLevel logLevel,
          final CertificatePinner certificatePinner,
          final Context context)
  {
    this.rtcSyncMapper = rtcSyncMapper;
    // Created here rather than in baseUrl so that setSdkVersion and setAuthentication can be
    // called before a service exists.
    headerInterceptor = new AuthInterceptor();
    this.virtualKeyMapper = virtualKeyMapper;

    this.ecuMessageMapper = ecuMessageMapper;

    this.timeoutMillis = timeoutMillis;

    this.retryCount = retryCount;

    this.retryExceptions = retryExceptions;

    this.logLevel = logLevel;

    this.certificatePinner = certificatePinner;

    // Used to persist credentials, URL and session state through KeyCoreRepository, and read by
    // ErrorResponseMapper to close the session.
    this.context = context;
  }

  @Override
  public final void setSdkVersion(String sdkVersion)
  {
    // A version "1.2" is sent as "KaasCustomerLib_1.2".
    headerInterceptor.setClientSdkVersion(String.format("%s_%s", "KaasCustomerLib", sdkVersion));
  }

  @Override
  public final void setAuthentication(final String clientId, final String clientSecret)
  {
    headerInterceptor.setCredentials(clientId, clientSecret);

    // Marks the session open; ErrorResponseMapper closes it again on a 401 or 412 response whose
    // error body parses.
    KeyCoreRepository.setSessionOpen(context, true);
    KeyCoreRepository.setApiKey(context, clientId);
    KeyCoreRepository.setSecretKey(context, clientSecret);
  }

  @Override
  public final void baseUrl(final String baseUrl)
  {
    serverUrl = baseUrl;
    KeyCoreRepository.setUrl(context, baseUrl);

    // Each call builds a new client and service, and the request methods read service when they
    // are called, so a new URL only affects Singles created afterwards.
    service = createService(serverUrl);

    statusValidator = new SuccessStatusCheck(serverUrl, (int) timeoutMillis);
  }

  private KaasService createService(final String baseUrl)
  {
    // loggingInterceptor is a field initializer, so it already exists when the constructor body
    // runs; its level is reset each time a service is built.
    loggingInterceptor.setLevel(toOkHttpLevel(logLevel));

    // Application interceptors run in the order they are added, so the logger sees each request
    // before headerInterceptor handles it.
    final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .certificatePinner(toOkHttpPinner(certificatePinner))
            .callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .build();

    // DateTime values are exchanged as Unix seconds through DateTimeJsonAdapter.
    final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeJsonAdapter())
            .create();

    // With the RxJava2 adapter, a Single<Response<...>> emits non-2xx responses instead of
    // failing, which leaves status handling to ErrorResponseMapper.
    return new Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(client)
            .build()
            .create(KaasService.class);
  }

  private static HttpLoggingInterceptor.Level toOkHttpLevel(HttpLogLevel logLevel)
  {
    // logLevel must be non-null, because a Java switch on a null enum throws NullPointerException.
    switch (logLevel)
    {
      case BASIC:
        return HttpLoggingInterceptor.Level.BASIC;
      case HEADERS:
        return HttpLoggingInterceptor.Level.HEADERS;
      case BODY:
        return HttpLoggingInterceptor.Level.BODY;
      // Any constant not listed above disables HTTP logging.
      default:
        return HttpLoggingInterceptor.Level.NONE;
    }
  }

  private static okhttp3.CertificatePinner toOkHttpPinner(CertificatePinner certificatePinner)
  {
    // A null pinner, a null map or an empty map yields OkHttp's DEFAULT pinner, which pins
    // nothing.
    if (certificatePinner != null && certificatePinner.getPins() != null && !certificatePinner.getPins().isEmpty())
    {
      final okhttp3.CertificatePinner.Builder pinner = new okhttp3.CertificatePinner.Builder();
      for (final Map.Entry<String, List<String>> pin : certificatePinner.getPins().entrySet())
        pinner.add(pin.getKey(), pin.getValue().toArray(new String[pin.getValue().size()]));

      return pinner.build();
    }
    else
    {
      return okhttp3.CertificatePinner.DEFAULT;
    }
  }

  @Override
  public final Single<Long> getServerTime()
  {
    final KaasRestApi self = this;
    // doOnSuccess fires for every HTTP response, 4xx and 5xx included. onErrorResumeNext sees only
    // failures of the call itself and always re-emits an error. Because the mapper comes after it,
    // API errors skip the connectivity probe. retry resubscribes to the whole chain above it,
    // which sends the request again.
    return service.getServerTime()
            .doOnSuccess(response -> self.markConnected(response))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body)
            .map(response -> parseServerTime(response));
  }

  @Override
  public final Single<GetMiddlewarePublicKeyJsonResponse> getMiddlewarePublicKey()
  {
    final KaasRestApi self = this;
    // This chain has no markConnected step, so a response does not update the connection state.
    return service.getMiddlewarePublicKey()
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body);
  }

  @Override
  public final Single<RtcSyncResult> getRtcSync(final RtcSyncJsonRequest request)
  {
    final KaasRestApi self = this;
    // The three request fields are passed as separate arguments rather than as a request body.
    return service.getRtcSync(request.getSharedDeviceId(), request.getRtcRequestId(), request.getFunctionCode())
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body)
            .map(rtcSyncMapper::toModel);
  }

  @Override
  public final Single<Boolean> updateClientDevice(UpdateClientDeviceJsonRequest request)
  {
    final KaasRestApi self = this;
    return service.updateClientDevice(request)
            .doOnSuccess(response -> self.markConnected(response))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::isSuccessful);
  }

  @Override
  public final Single<Boolean> sendEcuCommands(EcuCommandJsonRequest  ecuCommandJsonRequest)
  {
    final KaasRestApi self = this;
    return service.sendEcuCommands(ecuCommandJsonRequest)
            .doOnSuccess(response -> self.markConnected(response))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::isSuccessful);
  }

  @Override
  public final Single<TripRecord> createVirtualKey(final CreateVirtualKeyJsonRequest createVirtualKeyJsonRequest)
  {
    final KaasRestApi self = this;
    return service.createVirtualKey(createVirtualKeyJsonRequest)
            .doOnSuccess(response -> self.markConnected(response))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body)
            .map(response -> self.toVirtualKey(response));
  }

  @Override
  public final Single<TripRecord> updateVirtualKey(final UpdateVirtualKeyJsonRequest updateVirtualKeyJsonRequest)
  {
    final KaasRestApi self = this;
    // The integrator id is passed separately, and the whole request is passed as the second
    // argument.
    return service.updateVirtualKey(updateVirtualKeyJsonRequest.getIntegratorId(), updateVirtualKeyJsonRequest)
            .doOnSuccess(response -> self.markConnected(response))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body)
            .map(response -> self.toVirtualKey(response));
  }

  @Override
  public final Single<RevokeVirtualKeyJsonResponse> revokeVirtualKey(final RevokeVirtualKeyJsonRequest revokeVirtualKeyJsonRequest)
  {
    final KaasRestApi self = this;
    // Only the id of the request is sent, and the raw response body is returned without mapping.
    return service.revokeVirtualKey(revokeVirtualKeyJsonRequest.getId())
            .doOnSuccess(response -> self.markConnected(response))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body);
  }

  @Override
  public final Single<List<TripRecord>> getVirtualKeys()
  {
    final KaasRestApi self = this;
    return service.getVirtualKeys()
            .doOnSuccess(virtualKeys -> self.markConnected(virtualKeys))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body)
            .map(virtualKeyResponse -> self.toVirtualKeyList(virtualKeyResponse));
  }

  @Override
  public final Single<List<Checkpoint>> getEcuMessages(final String ecuVersion)
  {
    final KaasRestApi self = this;
    return service.getEcuMessages(ecuVersion)
            .doOnSuccess(ecuMessageResponse -> self.markConnected(ecuMessageResponse))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body)
            .map(ecuMessagesJsonResponse -> self.mapEcuMessages(ecuMessagesJsonResponse));
  }

  @Override
  public final Single<List<Checkpoint>> getEcuMessages(final List<String> ecuVersionList)
  {
    final KaasRestApi self = this;
    // Same chain as the single-version overload, with the whole list of versions sent in one call.
    return service.getEcuMessages(ecuVersionList)
            .doOnSuccess(ecuMessageResponse -> self.markConnected(ecuMessageResponse))
            .onErrorResumeNext(error -> self.onRequestError(error))
            .map(new ErrorResponseMapper<>(this))
            .retry(retryCount, error -> isRetryable(retryExceptions, error))
            .map(Response::body)
            .map(ecuMessagesJsonResponse -> self.mapEcuMessagesList(ecuMessagesJsonResponse));
  }

  // ----------------------------------------------------------------------------------------------
  // Internet connection check

  // Status of Internet connectivity
  private volatile InternetConnectionState connectionState = InternetConnectionState.UNKNOWN;

  /**
   * Package-private so ErrorResponseMapper can reach it through api.context.
   */
  Context context = null;

  // Interceptor for logging
  private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message ->
  {
    // Every OkHttp log line is URL-decoded before it is written.
    logDecoded(message);
  });

  private static void logDecoded(String message)
  {
    try
    {
      // For example "a%20b" is logged as "a b"; URLDecoder also turns '+' into a space.
      Plop.d(URLDecoder.decode(message, "UTF-8"));
    }
    catch (UnsupportedEncodingException error)
    {
      Plop.e(error);
    }
    catch (IllegalArgumentException error)
    {
      // Malformed percent escapes make decode throw, so the line is logged as received.
      Plop.d(message);
    }
  }

  /**
   * Always returns an error Single, so the request still fails but with a mapped error. While
   * CONNECTED, an IOException becomes NetworkConnectionException and any other error passes
   * through unchanged. In every other state, any error becomes NetworkConnectionException.
   */
  private static <T> SingleSource<T> handleRetryError(Throwable error, InternetConnectionState connectionState) throws Exception
  {
    // While connected, an I/O error is reported as a network connection problem
    if (connectionState == InternetConnectionState.CONNECTED)
      if (error instanceof IOException)
        return Single.error(new NetworkConnectionException(error.getCause()));
      else
        return Single.error(error);

    // Not connected: report a network connection problem
    return Single.error(new NetworkConnectionException(error.getCause()));
  }

  /**
   * Set internet connection state.
   **/
  private void updateConnectionState(InternetConnectionState connectionState) throws Exception
  {
    Plop.d("Updated Internet connection state: %s", connectionState);
    this.connectionState = connectionState;
  }

  /**
   * Sets the Internet connection state to connected if a network request has returned, regardless
   * of whether it was successful.
   **/
  private void markConnected(Object object) throws Exception
  {
    // The argument is ignored; any returned response, successful or not, counts as proof of
    // connectivity.
    this.connectionState = InternetConnectionState.CONNECTED;
  }

  private static void logLastKnownState(InternetConnectionState connectionState) throws Exception
  {
    Plop.d("Last known Internet connection state: %s", connectionState);
  }

  /**
   * Only CONNECTED and UNKNOWN trigger a live probe of statusValidator. Other states are returned
   * as they are, so they change only when a later response calls markConnected.
   */
  private SingleSource<InternetConnectionState> checkConnection(InternetConnectionState connectionState) throws Exception
  {
    switch (connectionState)
    {
      case CONNECTED:
      case UNKNOWN:
        return ConnectivityChecker.checkConnectivity(statusValidator);
      default:
        return Single.just(connectionState);
    }
  }

  /**
   * A null or empty list allows every error. Otherwise the error's class must equal one in the
   * list exactly: with IOException listed, a SocketTimeoutException is not retried.
   */
  private static boolean isRetryable(final List retryExceptions, final Throwable error) throws Exception
  {
    if (retryExceptions == null || retryExceptions.isEmpty())
      return true;

    for (final Throwable supportedError : (List<Throwable>)retryExceptions)
      if (supportedError.getClass() == error.getClass())
        return true;

    return false;
  }

  /**
   * Called upon each request error. Checks the state of the Internet connection and maps the
   * error accordingly.
   * @param error of the underlying HTTP request
   */
  private <T> Single<T> onRequestError(final Throwable error) throws Exception
  {
    // Steps: snapshot the last known state, probe the connection if it is CONNECTED or UNKNOWN,
    // store the result, then map the error using that fresh state.
    final KaasRestApi self = this;
    Plop.e(error);
    //@formatter:off
    return Single.just(connectionState)
            .doOnSuccess(connection -> logLastKnownState(connection))
            .flatMap(connection -> self.checkConnection(connection))
            .doOnSuccess(connection -> self.updateConnectionState(connection))
            .flatMap(connection -> KaasRestApi.<T>handleRetryError(error, connection));
    //@formatter:on
  }

  @Override
  public final int describeContents()
  {
    // No file descriptors are written to the parcel.
    return 0;
  }
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // The write order must match the read order in the Parcel constructor exactly.
    dest.writeParcelable(this.virtualKeyMapper, flags);
    dest.writeParcelable(this.ecuMessageMapper, flags);
    dest.writeParcelable(this.rtcSyncMapper, flags);
    dest.writeLong(this.timeoutMillis);
    dest.writeInt(this.retryCount);
    // The enum is stored by ordinal, with -1 for null, so reordering HttpLogLevel constants
    // changes how existing parcels decode.
    dest.writeInt(this.logLevel == null ? -1 : this.logLevel.ordinal());
    dest.writeParcelable(this.certificatePinner, flags);
    dest.writeList(this.retryExceptions);
    dest.writeString(this.serverUrl);
    // The interceptor is written so the SDK version and credentials it holds travel with the
    // parcel.
    dest.writeParcelable(this.headerInterceptor, flags);
    dest.writeSerializable(this.connectionState);
  }

  /**
   * Reads the fields in the same order writeToParcel wrote them. The service and status validator
   * are not parcelled, so they are rebuilt from serverUrl here.
   */
  protected KaasRestApi(Parcel in)
  {
    //@formatter:off
    this.virtualKeyMapper       = in.readParcelable(VirtualKeyMapper.class.getClassLoader());
    this.ecuMessageMapper       = in.readParcelable(EcuMessageMapper.class.getClassLoader());
    this.rtcSyncMapper          = in.readParcelable( EcuCommandPrivate.class.getClassLoader());
    this.timeoutMillis          = in.readLong();
    this.retryCount             = in.readInt();
    int tmpLogLevel             = in.readInt();
    // An ordinal n maps back through HttpLogLevel.values()[n], and -1 maps back to null.
    this.logLevel               = tmpLogLevel == -1 ? null : HttpLogLevel.values()[tmpLogLevel];
    this.certificatePinner      = in.readParcelable(CertificatePinner.class.getClassLoader());
    // readList fills an existing list, so one is created first.
    this.retryExceptions        = new ArrayList<>();
    in.readList(this.retryExceptions               ,   Throwable.class.getClassLoader());
    this.serverUrl              = in.readString();
    this.headerInterceptor      = in.readParcelable(AuthInterceptor         .class.getClassLoader());
    this.connectionState        = (InternetConnectionState) in.readSerializable();
    this.service = createService(this.serverUrl);
    this.statusValidator = new SuccessStatusCheck(serverUrl, (int) this.timeoutMillis);
  }

  /**
   * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
   */
  public static final Parcelable.Creator<KaasRestApi> CREATOR = new Parcelable.Creator<KaasRestApi>()
  {
    @Override
    public final KaasRestApi createFromParcel(Parcel source) { return new KaasRestApi(source);}
    @Override
    public final KaasRestApi[] newArray(int size) { return new KaasRestApi[size];}
  };

  // ----------------------------------------------------------------------------------------------
  // JSON mapping

  private static Long parseServerTime(final ServerTimeJsonResponse timeResponse) throws Exception
  {
    return DateTime.parse(timeResponse.getTimestamp()).getMillis();
  }

  private TripRecord toVirtualKey(final CreateVirtualKeyJsonResponse virtualKeyResponse) throws Exception
  {
    // Uses the static VirtualKeyMapper.toEntity rather than the injected virtualKeyMapper field.
    return VirtualKeyMapper.toEntity(virtualKeyResponse.getVirtualKey());
  }

  private TripRecord toVirtualKey(final UpdateVirtualKeyJsonResponse virtualKeyResponse) throws Exception
  {
    return VirtualKeyMapper.toEntity(virtualKeyResponse.getVirtualKey());
  }

  private List toVirtualKeyList(final GetVirtualKeysJsonResponse virtualKeyResponse) throws Exception
  {
    // Mapping is done one key at a time, and only non-null results are kept.
    final Collection<VirtualKeyJson> responses = virtualKeyResponse.getVirtualKeys();

    final List virtualKeyList = new ArrayList();
    for (final VirtualKeyJson response : responses)
    {
      final TripRecord virtualKey = VirtualKeyMapper.toEntity(response);
      if (virtualKey != null)
        virtualKeyList.add(virtualKey);
    }

    return virtualKeyList;
  }

  private List mapEcuMessages(final GetEcuMessagesJsonResponse ecuMessageResponse) throws Exception
  {
    return EcuMessageMapper.toEntities(ecuMessageResponse.getEcuMessages());
  }

  private List mapEcuMessagesList(final GetEcuMessagesJsonResponse ecuMessageResponse) throws Exception
  {
    // Maps exactly as mapEcuMessages does, and serves the list-of-versions request.
    return EcuMessageMapper.toEntities(ecuMessageResponse.getEcuMessages());
  }

  /**
   * Gson adapter to (de-)serialize org.joda.time.DateTime as Unix time in seconds.
   */
  final class DateTimeJsonAdapter implements JsonDeserializer, JsonSerializer<DateTime>
  {
    private DateTimeJsonAdapter() {}

    @Override
    public final DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException
    {
      // JSON holds Unix seconds, so the value 1700 becomes a DateTime at 1,700,000 ms.
      return new DateTime(json.getAsLong() * 1000);
    }

    @Override
    public final JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context)
    {
      // Integer division drops the sub-second part, so 1,999 ms is written as 1.
      return new JsonPrimitive(src.getMillis() / 1000);
    }
  }
}
