/*
 * Packs a live-video upload into an OkHttp multipart body. buildRequest writes onto the one
 * MultipartBody.Builder stored at construction. It runs the inherited prepareBuilder step first,
 * then adds the challenge id, the challenge array as JSON, the media, the client and SDK sources,
 * the switch time, the languages array as JSON and the device info, and builds the body.
 */
package com.ixsafen.api.client;

import com.google.gson.JsonArray;
import com.ixsafen.api.client.data.Challenge;
import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.JsonSerializable;
import com.ixsafen.api.client.data.LiveVideoLanguage;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class ChallengeRequestBuilder extends MultipartRequestBuilder {

    private MultipartBody.Builder builder;

    ChallengeRequestBuilder(MultipartBody.Builder builder) {
        this.builder = builder;
    }

    public static ChallengeRequestBuilder create() {
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        return new ChallengeRequestBuilder(requestBody);
    }

    /**
     * Each element is serialised through its own serialise() into a Gson JsonArray, and the JSON
     * text is returned. An empty array gives "[]", while a null array or a null element throws.
     */
    private <T extends JsonSerializable> String serialiseArray(T[] jsonSerializables) {
        JsonArray jsonArray = new JsonArray();

        for (T serializable : jsonSerializables) {
            jsonArray.add(serializable.serialise());
        }
        return jsonArray.toString();
    }

    /**
     * Parts appear in the body in the order the add calls run, so reordering these lines changes
     * the field order that is sent.
     */
    public RequestBody buildRequest(String jwtToken, String applicantId, byte[] data, String clientSource, String sdkSource, String challengeId, Challenge[] challenge, Long challengeSwitchedAt, LiveVideoLanguage[] languages, DeviceInfo deviceInfo) {
        prepareBuilder(builder);
        addChallengeId(builder, challengeId);
        addChallenge(builder, serialiseArray(challenge));
        addMedia(builder, jwtToken, applicantId, data);
        addClientSource(builder, clientSource);
        addSdkSource(builder, sdkSource);
        addChallengeSwitchAt(builder, challengeSwitchedAt);
        addLanguages(builder, serialiseArray(languages));
        addDeviceInfo(builder, deviceInfo);
        return builder.build();
    }

    private static MultipartBody.Builder addChallengeId(MultipartBody.Builder builder, String challengeId) {
        return builder.addFormDataPart("challenge_id", challengeId);
    }

    /**
     * switchedAt must be non-null because toString() is called on it directly; a value of 1500
     * becomes the form text "1500".
     */
    private static MultipartBody.Builder addChallengeSwitchAt(MultipartBody.Builder builder, Long switchedAt) {
        return builder.addFormDataPart("challenge_switch_at", switchedAt.toString());
    }

    private static MultipartBody.Builder addChallenge(MultipartBody.Builder builder, String challenge) {
        return builder.addFormDataPart("challenge", challenge);
    }

    private static MultipartBody.Builder addLanguages(MultipartBody.Builder builder, String languages) {
        return builder.addFormDataPart("languages", languages);
    }
}
