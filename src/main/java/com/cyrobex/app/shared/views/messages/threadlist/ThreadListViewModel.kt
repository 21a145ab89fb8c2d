package com.cyrobex.app.shared.views.messages.threadlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.GetThreadsQuery
import com.cyrobex.app.extensions.mapValue
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.safeAPI
import com.cyrobex.app.utils.Transforms
import kotlinx.coroutines.launch
import messaging.MessageService

class ThreadListViewModel(private val messageService: MessageService) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val loaded = MutableLiveData<Boolean>()
    val threads = MutableLiveData<List<GetThreadsQuery.ThreadData>>()

    val numUnreadMessages: MediatorLiveData<Int> = Transforms.map(threads) { it?.sumBy(GetThreadsQuery.ThreadData::getUnreadMessageCount) ?: 0 }
    val hasUnreadMessages: LiveData<Boolean> = numUnreadMessages.mapValues { (it ?: 0) > 0 }

    val threadSelection = SingleLiveEvent<GetThreadsQuery.ThreadData>()

    fun loadData() {
        viewModelScope.launch {
            loading.postValue(true)

            threads.postValue(safeAPI {
                messageService.getMessaging()?.data?.me?.messaging
            }?.threads?.data)
            loading.postValue(false)
            loaded.postValue(true)
        }
    }

    fun selectThread(thread: GetThreadsQuery.ThreadData) {
        threadSelection.value = thread
    }
}
