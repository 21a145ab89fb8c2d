/*
 * Backs one message thread screen: it pages the thread's messages from the gateway, shows the
 * thread's title, avatar and linked rental, runs a once-per-second countdown to the rental's start
 * or end, and sends new messages. Every load waits on the thread id that selectThread supplies, so
 * nothing is fetched before that call. The first page also posts the title, avatar and rental, and
 * the countdown loop reads that rental on each tick. Sending a message invalidates the current
 * data source, which makes the pager build a new one and reload the thread.
 */
package com.cyrobex.app.shared.views.messages.thread

import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.mapValue
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.safeAPI
import com.cyrobex.app.utils.Transforms
import app.rental.AvatarImage
import app.rental.ChatMessage
import app.rental.ThreadDetail
import messaging.MessageService
import app.input.PaginationInput
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class ThreadViewModel(private val gateway: MessageService, private val accountRepo: AccountRepo): ViewModel() {
    /**
     * A CompletableDeferred completes only once, so a later selectThread call is ignored and the
     * first id serves every load for the ViewModel's lifetime.
     */
    private val threadIdChannel = CompletableDeferred<String>()
    /**
     * Ticks with no initial delay and then every 1000 ms; onCleared cancels it.
     */
    private val refreshTicker = ticker(1000L, 0L)

    val threadTitle = MutableLiveData<String>()
    val thread = MutableLiveData<AvatarImage>()

    val rental = MutableLiveData<ThreadDetail.LinkedRental?>(null)
    val hasRental = rental.mapValues { it != null }
    /**
     * Picks the label whenever the rental is posted: "starts in" before start, "ends in" until end,
     * otherwise empty.
     */
    val rentalTimeLabel = Transforms.map(rental) { rental ->
        val dateTime = LocalDateTime.now()

        when {
            rental == null -> R.string.empty
            rental.start().isAfter(dateTime) -> R.string.messages_rental_starts_in
            // The label is only recomputed when rental is posted, which is why the countdown loop
            // re-posts the same rental once the start time passes.
            rental.end().isAfter(dateTime) -> R.string.messages_rental_ends_in
            else -> R.string.empty
        }
    }

    private val accountType = accountRepo.accountType
    val rentalTimeText = MutableLiveData<String>()

    val layoutResolver = object: RecyclerViewBindings.ItemLayoutSelector {
        override fun getLayoutId(item: Any?): Int {
            // If loginState has no value, the sender id is compared against null, so the message
            // normally takes the other-party layout.
            return when {
                (item as ChatMessage).sender.id() == accountRepo.loginState.value?.id -> R.layout.message_self_list_item
                else -> R.layout.message_other_list_item
            }
        }
    }

    @SuppressLint("RestrictedApi")
    val messages: LiveData<PagingData<ChatMessage>>

    /** The messages' source in use; a message sent invalidates it, and the thread loads again with it. */
    private var source: DataSource<String, ChatMessage>? = null

    val messageText = MutableLiveData<String>()
    val canSend = messageText.mapValues { !it.isNullOrBlank() }

    init {
        val pagedListConfig = Config(pageSize = 20, prefetchDistance = 20)
        // The legacy Config supplies defaults for placeholders, initial load size and max size;
        // only pageSize 20 and prefetchDistance 20 are set here.
        val config = PagingConfig(
            pagedListConfig.pageSize,
            pagedListConfig.prefetchDistance,
            pagedListConfig.enablePlaceholders,
            pagedListConfig.initialLoadSizeHint,
            pagedListConfig.maxSize
        )

        // Each create call builds a new source and stores it in source, so sendMessage always
        // invalidates the one the pager is currently using.
        val factory = object: DataSource.Factory<String, ChatMessage>() {
            override fun create(): DataSource<String, ChatMessage> = object: PageKeyedDataSource<String, ChatMessage>() {
                override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, ChatMessage>) {
                    viewModelScope.launch {
                        // Suspends until selectThread completes the deferred.
                        val threadId = threadIdChannel.await()
                        // If no data comes back, null title, avatar and rental are posted and an
                        // empty page is returned with null keys, and a null key ends paging in
                        // that direction.
                        val data = safeAPI { gateway.getDetailsAndMessages(threadId)?.data() }
                        val thread = data?.threadDetail()?.fragments?.threadDetail

                        threadTitle.postValue(thread?.displayedProfile()?.firstName())
                        this@ThreadViewModel.thread.postValue(thread?.displayedProfile()?.avatar()?.fragments()?.avatarImageFragment())
                        rental.postValue(thread?.linkedRental())

                        val messages = data?.threadMessages()?.fragments?.messages
                        val messageList = messages?.data?.map { it.fragments.message } ?: emptyList()

                        // The previous key later reaches loadBefore and the next key reaches
                        // loadAfter as params.key.
                        callback.onResult(messageList,
                            messages?.paging?.previous,
                            messages?.paging?.next)
                    }
                }

                override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, ChatMessage>) {
                    viewModelScope.launch {
                        val data = safeAPI {
                            // Uses the key as the "before" cursor; the returned previous key
                            // drives the next backward load.
                            gateway.getMessages(threadIdChannel.await(), PaginationInput.builder()
                                .setBefore(params.key)
                                .setSize(params.requestedLoadSize)
                                .build())?.data()
                        }

                        val messages = data?.threadMessages?.fragments?.messages
                        val messageList = messages?.data?.map { it.fragments.message } ?: emptyList()

                        callback.onResult(messageList, messages?.paging?.previous)
                    }
                }

                override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, ChatMessage>) {
                    viewModelScope.launch {
                        val data = safeAPI {
                            // Mirrors loadBefore, using the key as the "after" cursor and
                            // returning the next key.
                            gateway.getMessages(threadIdChannel.await(), PaginationInput.builder()
                                .setAfter(params.key)
                                .setSize(params.requestedLoadSize)
                                .build())?.data()
                        }

                        val messages = data?.threadMessages?.fragments?.messages
                        val messageList = messages?.data?.map { it.fragments.message } ?: emptyList()

                        callback.onResult(messageList, messages?.paging?.next)
                    }
                }
            }.also { source = it }
        }

        val executor = ArchTaskExecutor.getIOThreadExecutor()

        // Adapts the legacy factory into a PagingSource factory that runs on the IO executor,
        // starting with a null initial key.
        messages = Pager(config, null, factory.asPagingSourceFactory(executor.asCoroutineDispatcher())).liveData

        // Refreshes the countdown to the rental start or end once per tick
        viewModelScope.launch {
            // Records that an earlier tick saw the rental before its start, so the switch to "ends
            // in" is detected only once.
            var wasStarting = false
            for(tick in refreshTicker) {
                // Runs only when both dates are present; otherwise nothing is posted and
                // rentalTimeText keeps its previous value.
                ifBothNonNull(rental.value?.start(), rental.value?.end()) { start, end ->
                    val time = LocalDateTime.now()

                    when {
                        start.isAfter(time) -> {
                            wasStarting = true
                            rentalTimeText.postValue(formatDuration(time, start))
                        }
                        // Once the end has also passed, neither branch runs, so the text stays at
                        // its last value.
                        end.isAfter(time) -> {
                            if (wasStarting) {
                                wasStarting = false
                                // Re-posting makes rentalTimeLabel recompute and switch from
                                // "starts in" to "ends in".
                                rental.postValue(rental.value)
                            }
                            rentalTimeText.postValue(formatDuration(time, end))
                        }
                    }
                }
            }
        }
    }

    private fun formatDuration(localStart: LocalDateTime, localEnd: LocalDateTime): String {
        // For example, 3725 seconds gives hours 1, afterHours 125, minutes 2 and seconds 5, which
        // formats as "01:02:05". Hours are not capped, so 100 hours prints as "100:…".
        val totalSeconds = localStart.until(localEnd, ChronoUnit.SECONDS)

        val hours = TimeUnit.SECONDS.toHours(totalSeconds)
        val afterHours = totalSeconds - TimeUnit.HOURS.toSeconds(hours)
        val minutes = TimeUnit.SECONDS.toMinutes(afterHours)
        val afterMinutes = afterHours - TimeUnit.MINUTES.toSeconds(minutes)
        val seconds = afterMinutes.toString().padStart(2, '0')

        val minutesString = minutes.toString().padStart(2, '0')
        val hoursString = hours.toString().padStart(2, '0')

        return "$hoursString:$minutesString:$seconds"
    }

    fun sendMessage() {
        // A null text does nothing; blank text is not checked here, since only canSend reflects
        // that, and messageText is not cleared.
        messageText.value?.let { text ->
            viewModelScope.launch {
                safeAPI {
                    val threadId = threadIdChannel.await()

                    gateway.sendMessage(threadId, text)
                }
                // Once safeAPI returns, the current source is invalidated, so the pager gets a
                // fresh source from the factory and reloads from the first page.
                source?.invalidate()
            }
        }
    }

    fun selectThread(threadId: String) {
        // Only the first call has any effect; later ids are dropped.
        threadIdChannel.complete(threadId)
    }

    override fun onCleared() {
        // Closes the ticker channel, which ends the countdown loop's for iteration.
        refreshTicker.cancel()
        super.onCleared()
    }
}
