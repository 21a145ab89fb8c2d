/*
 * Declares the Retrofit endpoints for documents, media, videos, live photos, challenges,
 * configuration, NFC properties and task completion. The caller runs a method that returns a Call,
 * and ResultCallbackAdapter can receive that Call's outcome. Methods that return RxJava types send
 * their request when subscribed to.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocumentCreate;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.NfcPropertiesRequest;
import com.ixsafen.api.client.data.SdkConfiguration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The API's endpoints, relative to the base URL that IxsafenFetcher is given. */
public interface IxsafenService {
    @POST("documents")
    Single<DocumentCreateResponse> createDocument(@Body DocumentCreate documentCreate);

    /**
     * Takes a prebuilt body, such as a DocumentRequestFactory form, and returns a Call so the
     * outcome can go to a callback.
     */
    @POST("documents/upload")
    Call<DocumentUpload> upload(@Body RequestBody body);

    /**
     * The part map and the media part match MediaRequestFactory's buildMediaFields and
     * buildMediaPart; the idempotency key header lets the server recognise a repeated request.
     */
    @Multipart
    @POST("documents/media")
    Single<DocumentMediaUploadResponse> uploadMediaFile(@Header("X-Idempotency-Key") String idempotencyKey,
                                                       @PartMap Map<String, RequestBody> fields,
                                                       @Part MultipartBody.Part media);

    /**
     * Completes with no body; its form comes from buildDocumentVideoUpload.
     */
    @POST("documents/video")
    Completable uploadDocumentVideo(@Body RequestBody body);

    @POST("live_photos")
    Call<LivePhotoUpload> uploadLivePhoto(@Body RequestBody body);

    @POST("live_videos")
    Observable<LiveVideoUpload> uploadLiveVideo(@Body RequestBody body);

    @GET("live_video_challenge")
    Single<LiveVideoChallenges> getLiveVideoChallenges();

    @GET("sdk/configurations")
    Single<SdkConfiguration> getSdkConfig(@Query("token") String jwtToken, @Query("applicant_id") String applicantId);

    /**
     * The document id travels in a JSON body, wrapped by NfcPropertiesRequest as {"document_id":
     * ...}.
     */
    @POST("nfc/properties")
    Single<NfcProperties> getNfcProperties(@Body NfcPropertiesRequest request);

    /** Completes a workflow task with the ids of the artifacts uploaded for it. */
    @POST("workflow_runs/current/tasks/{task_id}/complete")
    Completable completeTask(@Path("task_id") String taskId, @Body List<String> uploadedArtifactIds);
}
