/*
 * Maps a task id and task definition id to one of a closed set of task types that callers can
 * match exhaustively; any definition id not listed falls back to UnsupportedTask.
 */
package app.workflow

sealed interface InteractiveTask {
    val id: String

    data class UploadDocument(override val id: String) : InteractiveTask
    data class UploadFacePhoto(override val id: String) : InteractiveTask
    data class UploadFaceVideo(override val id: String) : InteractiveTask
    data class ProfileData(override val id: String) : InteractiveTask

    data class UnsupportedTask(
        override val id: String = "",
        val taskName: String
    ) : InteractiveTask

    companion object InteractiveTaskFactory {
        fun create(taskId: String, taskDefId: String): InteractiveTask {
            return when (taskDefId) {
                "upload_document_photo", "upload_document" ->
                    UploadDocument(id = taskId)

                "upload_face_photo" ->
                    UploadFacePhoto(id = taskId)

                "upload_face_video" ->
                    UploadFaceVideo(id = taskId)

                "profile_data" ->
                    ProfileData(id = taskId)

                else ->
                    UnsupportedTask(
                        taskName = taskDefId
                    )
            }
        }
    }
}
