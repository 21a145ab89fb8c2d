/*
 * Reads the device's phone numbers off the main thread and turns them into displayedItems, a flat
 * list of letter headers and contacts for a RecyclerView. loadContacts posts the read result into
 * contacts, and displayedItems is built from contacts and searchQuery through filterContacts. A
 * click marks a contact selected or not by changing isSelected in place and reposting contacts;
 * the fragment later reads these flags to address the SMS. idProvider and viewTypeProvider give
 * the binding helpers an id and a layout for each item.
 */
package com.cyrobex.app.account.views.invite

import android.content.Context
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.R
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class AccountInviteFriendsViewModel(
    private val appContext: Context,
) : ViewModel(), RecyclerViewBindings.ItemClickListener {
    /**
     * Sorts by first letter, keeps names that contain the query in any case, and groups them by
     * lowercase first letter, with empty names under '#'. groupBy keeps first-seen order, so the
     * groups follow the sort. Example: bob, Anna, alex with query a gives header A, Anna, alex. An
     * empty query keeps everyone.
     */
    private fun filterContacts(
        searchQuery: String, phoneContacts: List<PhoneContact>
    ): List<Any> = mutableListOf<Any>().apply {
        logTrace("filterPhoneContacts searchQuery $searchQuery")
        Collections.sort(phoneContacts) { first, second -> compareByName(first, second) }
        logTrace("filterPhoneContacts phoneContacts $phoneContacts")
        // Each group of contacts is preceded by a header item with its first letter
        phoneContacts
            .filter { it.displayName.contains(searchQuery, ignoreCase = true) }
            .groupBy { it.displayName.lowercase().firstOrNull() ?: '#' }
            .forEach { (letter: Char, phoneContactList: List<PhoneContact>) ->
                add(EventWatcher(letter.uppercaseChar().toString()))
                addAll(phoneContactList)
            }
    }

    fun loadContacts() {
        // The query runs on the IO dispatcher, so the result is delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("NAME_SHADOWING")
            val contacts = safeAPI { readPhoneContacts() }
            // A null result is posted as null, which displayedItems treats as an empty list.
            // Otherwise a new mutable list is posted, which filterContacts sorts in place.
            this@AccountInviteFriendsViewModel.contacts.postValue(contacts?.toMutableList())
        }
    }

    /** The header before each letter's group of contacts. */
    data class EventWatcher(val tag: String)

    data class PhoneContact(
        val contactId: Int,
        val phoneNumber: String,
        val displayName: String,
        var isSelected: Boolean = false,
    )

    /**
     * Compares only the lowercased first characters as strings, so Zoe and adam give z against a,
     * a positive result.
     */
    private fun compareByName(
        phoneContact1: PhoneContact,
        phoneContact2: PhoneContact,
    ): Int {
        val item1FirstLetter = phoneContact1.displayName.lowercase().firstOrNull().toString()
        val item2FirstLetter = phoneContact2.displayName.lowercase().firstOrNull().toString()
        return item1FirstLetter.compareTo(item2FirstLetter)
    }

    /**
     * Each cursor row is one phone number, so a contact with several numbers yields several
     * PhoneContacts sharing a contactId.
     */
    private fun readPhoneContacts(): List<PhoneContact> {
        val phoneContacts = mutableListOf<PhoneContact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        )
        val cursor = appContext.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null
        )
        cursor?.use {
            if (it.count > 0) {
                val idIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val normalizedNumberIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                val nameIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                while (it.moveToNext()) {
                    val id = it.getInt(idIndex)
                    val rawNumber = it.getString(numberIndex)
                    val normalizedNumber =
                        if (it.isNull(normalizedNumberIndex)) null else it.getString(
                            normalizedNumberIndex
                        )
                    // Uses the normalized E.164 form when the provider has one, and otherwise the
                    // number as typed.
                    val number = normalizedNumber ?: rawNumber
                    val name = it.getString(nameIndex)
                    phoneContacts += PhoneContact(id, number, name)
                }
            }
        }
        // distinctBy keeps only the first contact for each number, and the rest are sorted by full
        // display name.
        return phoneContacts.distinctBy(PhoneContact::phoneNumber).sortedWith(
            PhoneContactNameComparator()
        )
    }

    class PhoneContactNameComparator : Comparator<PhoneContact> {
        /**
         * compareValues orders a null name before any other and compares strings case-sensitively,
         * so Zed sorts before adam.
         */
        override fun compare(o1: PhoneContact?, o2: PhoneContact?): Int = compareValues(
            o1?.displayName, o2?.displayName
        )
    }

    class ContactIdProvider : RecyclerViewBindings.ItemIdGetter {
        /**
         * Contacts use their contact id and headers use the hash of their letter; any other item
         * gets 0.
         */
        override fun getItemId2(data: List<*>, position: Int): Long = when (val item = data[position]) {
            is PhoneContact -> item.contactId
            is EventWatcher -> item.tag.hashCode()
            else -> 0
        }.toLong()
    }

    class ContactViewTypeProvider : RecyclerViewBindings.ItemLayoutSelector {
        override fun getLayoutId(item: Any?): Int = when (item) {
            is PhoneContact -> R.layout.item_account_phone_contact
            is EventWatcher -> R.layout.item_account_phone_contact_header
            else -> throw IllegalArgumentException()
        }
    }

    val contacts = MutableLiveData<List<PhoneContact>?>()
    val searchQuery = MutableLiveData<String>()
    /**
     * Derived from searchQuery and contacts through LiveDataCombiner.combine2. A null query or
     * contact list counts as empty, and each resulting item is traced.
     */
    val displayedItems: LiveData<List<Any>> = LiveDataCombiner.combine2(searchQuery, contacts) { query, contactsList ->
        filterContacts(query.orEmpty(), contactsList.orEmpty()).onEach { logTrace("Phone contacts $it") }
    }
    val idProvider: RecyclerViewBindings.ItemIdGetter = ContactIdProvider()
    val viewTypeProvider: RecyclerViewBindings.ItemLayoutSelector = ContactViewTypeProvider()

    override fun onItemClick(view: View, vararg data: Any?) {
        // Matches the clicked item to the stored contact by phone number. data[0] is cast to
        // PhoneContact, so any other payload throws.
        val target = contacts.value?.find { it.phoneNumber == (data[0] as PhoneContact).phoneNumber }
        if (target != null) {
            // The invite button selects the contact; cancel_invite or any other view clears the
            // selection.
            when (view.id) {
                R.id.cancel_invite -> target.isSelected = false
                R.id.invite -> target.isSelected = true
                else -> target.isSelected = false
            }
        }
        // Reposts the same list because isSelected changed in place. postValue notifies observers
        // even for an unchanged reference, so displayedItems and the selection UI refresh.
        contacts.postValue(contacts.value)
    }
}
