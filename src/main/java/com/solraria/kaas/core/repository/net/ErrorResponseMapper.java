/*
 * Turns an unsuccessful Retrofit response into an exception and passes a successful one through
 * unchanged, as a map step in KaasRestApi's request chains. The error body is parsed as
 * BaseResponse. With a parsed body, 401 and 412 also mark the stored session closed and raise
 * ApiUnauthorizedException, and any other 4xx or 5xx raises ApiException. Every remaining case
 * raises Retrofit's HttpException.
 */
package com.solraria.kaas.core.repository.net;

import com.solraria.kaas.core.repository.exception.ApiException;
import com.solraria.kaas.core.repository.exception.ApiUnauthorizedException;
import com.solraria.kaas.core.repository.net.response.BaseResponse;
import com.solraria.kaas.core.security.core.KeyCoreRepository;
import com.solraria.kaas.logging.Plop;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Function;

import retrofit2.HttpException;
import retrofit2.Response;

final class ErrorResponseMapper<T> implements Function<Response<T>, Response<T>>
{
  private KaasRestApi api;

  ErrorResponseMapper(KaasRestApi api)
  {
    this.api = api;
  }

  @Override
  public final Response<T> apply(final Response<T> r)
        throws Exception
  {
    return checkResponse(r);
  }

  private Response<T> checkResponse(final Response<T> r) throws Exception
  {
    if (r.isSuccessful())
      return r;

    BaseResponse error = null;
    try
    {
      error = new Gson().fromJson(r.errorBody().string(), BaseResponse.class);
    }
    catch (JsonSyntaxException e)
    {
      // Malformed JSON leaves error null, so the checks below fall through to HttpException.
      Plop.e("Could not parse JSON error message: %s", e.getMessage());
    }

    if (error != null && (r.code() == 401 || r.code() == 412))
    {
      KeyCoreRepository.setSessionOpen(this.api.context, false);
      throw new ApiUnauthorizedException(error.getCode(), error.getMessage());
    }

    if (error != null && ((r.code() >= 400 && r.code() < 500) || (r.code() >= 500 && r.code() < 600)))
      throw new ApiException(error.getCode(), error.getMessage());

    throw new HttpException(r);
  }
}
