package app.workflow

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import io.reactivex.rxjava3.core.Completable
import service.ApiClient

/** Tells the API that a workflow task is done, with the artifacts uploaded for it. */
class SubmitTaskCompletionUseCase(private val apiClient: ApiClient) {
    fun execute(task: InteractiveTask, uploadedArtifacts: List<UploadedArtifact>): Completable =
        apiClient.completeTask(task.id, uploadedArtifacts)
}
