package service

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.api.client.IxsafenFetcher
import io.reactivex.rxjava3.core.Completable

/** The workflow's calls to the Ixsafen API, on the fetcher's base URL and token. */
class ApiClient(private val ixsafenFetcher: IxsafenFetcher) {
    fun completeTask(taskId: String, uploadedArtifacts: List<UploadedArtifact>): Completable =
        ixsafenFetcher.ixsafenService.completeTask(taskId, uploadedArtifacts.map { it.id })
}
