package messaging

import app.input.PaginationInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetDetailsAndMessagesForThreadQuery
import com.syvito.apollo.GetMessagesForThreadQuery
import com.syvito.apollo.GetThreadsQuery
import com.syvito.apollo.SendMessageMutation

/**
 * The messaging calls that the thread list and the thread screens make, over the app's Apollo
 * client: the threads, a thread's details with its first messages, more messages, and a send.
 */
class MessageService(private val apollo: ApolloClient) {
    suspend fun getMessaging(): Response<GetThreadsQuery.Data> =
        apollo.query(GetThreadsQuery()).await()

    suspend fun getDetailsAndMessages(threadId: String): Response<GetDetailsAndMessagesForThreadQuery.Data> =
        apollo.query(GetDetailsAndMessagesForThreadQuery(threadId)).await()

    suspend fun getMessages(threadId: String, paging: PaginationInput): Response<GetMessagesForThreadQuery.Data> =
        apollo.query(GetMessagesForThreadQuery(threadId, paging)).await()

    suspend fun sendMessage(threadId: String, body: String): Response<SendMessageMutation.SendMessageData> =
        apollo.mutate(SendMessageMutation(threadId, body)).await()
}
