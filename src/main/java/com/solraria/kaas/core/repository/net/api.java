package com.solraria.kaas.core.repository.net;

import aq.v_2;

import com.solraria.kaas.core.repository.net.request.CreateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.request.EcuCommandJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateClientDeviceJsonRequest;
import com.solraria.kaas.core.repository.net.request.UpdateVirtualKeyJsonRequest;
import com.solraria.kaas.core.repository.net.response.BaseResponse;
import com.solraria.kaas.core.repository.net.response.CreateVirtualKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetEcuMessagesJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetMiddlewarePublicKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetRtcSyncJsonResponse;
import com.solraria.kaas.core.repository.net.response.GetVirtualKeysJsonResponse;
import com.solraria.kaas.core.repository.net.response.RevokeVirtualKeyJsonResponse;
import com.solraria.kaas.core.repository.net.response.ServerTimeJsonResponse;
import com.solraria.kaas.core.repository.net.response.UpdateVirtualKeyJsonResponse;

import java.util.List;

import r00.s_2;
import r00.t_2;

import retrofit2.Response;

/**
 * Interface for the KaaS Core API
 */
interface api {

    /**
     * The shared device id is placed in the path here, while the overload below sends a list of
     * ids under the "sharedDevices" query name.
     */
    @r00.f_2("syncgateway/v1/syncgateway/ecumessages/shareddevice/{shared_device_id}")
    v_2<retrofit2.Response<GetEcuMessagesJsonResponse>> getEcuMessages(@s_2("shared_device_id") String sharedDeviceId);

    /**
     * AuthInterceptor removes "/mobilevkapi" and "/1/syncgateway" from the path before signing, so
     * renaming these segments changes the signed string.
     */
    @r00.f_2("/1/syncgateway/ecumessages/mobile")
    v_2<Response<GetEcuMessagesJsonResponse>> getEcuMessages (@t_2("sharedDevices") List<String> sharedDeviceIds);

    @r00.o_2("/1/syncgateway/ecumessages/mobile")
    v_2<Response<BaseResponse>> sendEcuCommands(@r00.a_2 EcuCommandJsonRequest applicationIds);

    @r00.f_2("mobilevkapi/1/virtualkeys")
    v_2<Response<GetVirtualKeysJsonResponse>> getVirtualKeys();

    @r00.p_2("mobilevkapi/1/virtualkeys/{virtual_key_id}")
    v_2<retrofit2.Response<UpdateVirtualKeyJsonResponse>> updateVirtualKey(@s_2("virtual_key_id") String virtualKeyId,@r00.a_2 UpdateVirtualKeyJsonRequest virtualKeyJsonRequest);

    @r00.o_2("mobilevkapi/1/virtualkeys")
    v_2<Response<CreateVirtualKeyJsonResponse>> createVirtualKey(@r00.a_2 CreateVirtualKeyJsonRequest virtualKeyJsonRequest);



    /**
     * The query names differ from the Java names ("functionCode" carries opcode). Query values are
     * not part of the signature; only the body is.
     */
    @r00.f_2("/1/syncgateway/ecumessages/rtc/sync")
    v_2<Response<GetRtcSyncJsonResponse>> getRtcSync(@t_2("sharedDeviceId") String sharedDeviceId,
                                                            @t_2("requestId") String requestId,
                                                            @t_2("functionCode") Integer opcode);

    @r00.p_2("mobilevkapi/1/clientdevices")
    v_2<Response<BaseResponse>> updateClientDevice(@r00.a_2 UpdateClientDeviceJsonRequest updateClientDeviceJsonRequest);

    @r00.f_2("mobilevkapi/1/middlewarepublickey")
    v_2<Response<GetMiddlewarePublicKeyJsonResponse>> getMiddlewarePublicKey();

    @r00.f_2("mobilevkapi/1/servertime")
    v_2<Response<ServerTimeJsonResponse>> getServerTime();

    /**
     * Declares no body parameter; only the id in the path identifies the key.
     */
    @r00.o_2("mobilevkapi/1/virtualkeys/{virtual_key_id}/revoke")
    v_2<Response<RevokeVirtualKeyJsonResponse>> revokeVirtualKey(@s_2("virtual_key_id") String virtualKeyId);
}
