/*
 * Loads an account's total balance, the renter's payments and the owner's paged payouts over
 * GraphQL, and exposes them and the values derived from them as LiveData for the transactions
 * screens. Each load runs on the IO dispatcher, wraps its query in safeAPI, publishes with
 * postValue and sends any exception to handleError. Payouts page by token: a null nextPageToken
 * means the first page, which replaces payoutItems, while a token appends the next page. The
 * load-more listener asks for further pages. Mapping methods turn each transaction subtype into
 * list items, and derived LiveData build the vehicle title, payment total and customer type from
 * those lists.
 */
package com.cyrobex.app.account.views.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountModels.Vehicle2
import com.syvito.apollo.GetRenterPaymentsQuery
import com.syvito.apollo.GetTransactionsQuery
import com.syvito.apollo.GetTransactionsQuery.AsCreditTransaction
import com.syvito.apollo.GetTransactionsQuery.AsRentalTransaction
import com.syvito.apollo.GetTransactionsQuery.AsUserTransaction
import com.syvito.apollo.GetTransactionsQuery.AsVehicleTransaction
import com.syvito.apollo.GetTransactionsQuery.LinkedPayoutTransaction
import com.syvito.apollo.GetTransactionsQuery.TransactionList
import com.syvito.apollo.TotalBalanceQuery
import com.syvito.apollo.type.CurrencyCode
import com.syvito.apollo.type.CustomerType
import com.syvito.apollo.type.TransactionType
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.capitalizeFirst
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.parseDate
import com.cyrobex.app.extensions.toLocalDateTime
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.TabPagerAdapter
import com.cyrobex.app.utils.safeAPI
import com.cyrobex.app.views.StatusView
import app.rental.PriceFragment
import app.input.RentalsByUserInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.abs

class AccountTransactionsViewModel(
	val apolloClient: ApolloClient,
	val accountRepo: AccountRepo
) : ViewModel() {

	val uiState = MutableLiveData<TabPagerAdapter>()

	/**
	 * Null both before the first page and after the last one, so it decides whether loadPayouts
	 * replaces or appends and whether the listener fetches at all.
	 */
	val nextPageToken = MutableLiveData<String?>()
	val isBusy = MutableLiveData<Boolean>()
	val isLoadingPayouts = MutableLiveData<Boolean>()
	val isLoadingPayments = MutableLiveData<Boolean>()
	/**
	 * Starts as false rather than null, because the listener checks for == false and a null value
	 * would never load more.
	 */
	val isLoadingMore = MutableLiveData<Boolean>(false)
	val hasMorePages = MutableLiveData<Boolean>(true)

	/**
	 * Sets isLoadingMore on the calling thread before starting loadPayouts, so repeated scroll
	 * callbacks cannot start overlapping page requests; listSize is ignored.
	 */
	val payoutLoadingMoreListener = object : RecyclerViewBindings.LoadMoreListener {
		override fun onLoadMore(listSize: Int) {
			if (isLoadingMore.value == false && nextPageToken.value != null) {
				isLoadingMore.value = true
				loadPayouts()
			}
		}
	}
	val payoutItems = MutableLiveData<List<TransactionPayoutItem>>()
	val paymentItems = MutableLiveData<List<TransactionPaymentItem>>()
	val selectedPayment = MutableLiveData<TransactionPaymentItem>()
	val selectedPayout = MutableLiveData<TransactionPayoutItem>()
	val selectedVehicle = MutableLiveData<Vehicle2>()
	val stableIdProvider = StableIdProvider()

	val statusState: LiveData<StatusView.StatusState> = accountRepo.documentsStatus

	/**
	 * Needs a logged-in user: if loginState has no value, the !! throws inside the try and the
	 * error goes to handleError. A null result keeps the previous balance.
	 */
	fun loadBalance() {
		viewModelScope.launch(Dispatchers.IO) {
			try {

				val query = TotalBalanceQuery.builder()
					.setInput(
						RentalsByUserInput.builder()
							.userId(accountRepo.loginState.value!!.id)
							.build()
					)
					.build()
				val data = safeAPI {
					apolloClient.query(query).await().data
				}
				data?.myTransactionsAsOwner?.totalBalance2?.let { balance.postValue(it) }
			} catch (e: Exception) {
				e.handleError()
			}
		}
	}

	/**
	 * A null response posts an empty list rather than nothing, so customerType can move past
	 * UNKNOWN even when the query gives no data.
	 */
	fun loadPayments() {
		viewModelScope.launch(Dispatchers.IO) {
			try {
				isLoadingPayments.postValue(true)
				val data = safeAPI {
					apolloClient.query(GetRenterPaymentsQuery()).await().data
				}
				val items = data?.rentalsAsRenter()
				paymentItems.postValue(toPaymentItems(items ?: emptyList()))
			} catch (e: Exception) {
				e.handleError()
			}
			// Runs after the try/catch, so the busy flag clears on failure as well as on success.
			isLoadingPayments.postValue(false)
		}
	}

	fun loadPayouts() {
		viewModelScope.launch(Dispatchers.IO) {
			try {
				// The first-page loader shows only when no token is held; later pages are
				// signalled by isLoadingMore, which the listener set.
				if (nextPageToken.value == null) {
					isLoadingPayouts.postValue(true)
				}
				// The held token is sent as the exclusive start key, and the query is filtered by
				// the id of the selected vehicle.
				val query = GetTransactionsQuery.builder()
					.exclusiveStartKey(nextPageToken.value)
					.vehicleId(selectedVehicle.value?.id)
					.build()
				val data = safeAPI {
					apolloClient.query(query).await().data
				}


				val payouts = data?.myTransactionsAsOwner2()
				if (payouts != null) {
					var payoutItems: MutableList<TransactionPayoutItem>? = null
					// A further page is appended to the items already loaded
					if (nextPageToken.value != null) {
						payoutItems = this@AccountTransactionsViewModel.payoutItems.value?.toMutableList()
						payoutItems?.addAll(
							toPayoutItems(payouts.transactionList())
						)
					} else {
						payoutItems =
							toPayoutItems(payouts.transactionList()).toMutableList()
					}
					this@AccountTransactionsViewModel.payoutItems.postValue(payoutItems)
					// postValue is asynchronous, so the new token becomes visible through
					// nextPageToken.value only after the main thread processes it.
					this@AccountTransactionsViewModel.nextPageToken.postValue(payouts.lastEvaluatedKey())
					// A null last key means the server has no more pages, so paging stops for good
					// through hasMorePages.
					if (payouts.lastEvaluatedKey() == null) {
						this@AccountTransactionsViewModel.isLoadingMore.postValue(false)
						this@AccountTransactionsViewModel.hasMorePages.postValue(false)
					}
				}
			} catch (e: Exception) {
				e.handleError()
			}
			// Both flags are reset whatever the outcome, so a failed page does not leave the
			// spinner running.
			isLoadingPayouts.postValue(false)
			isLoadingMore.postValue(false)
		}
	}

	/**
	 * Dispatches on __typename, and every unmatched typename is treated as a credit transaction.
	 * Each item gets a fresh random UUID, so ids differ on every load.
	 */
	private fun toPayoutItems(items: List<TransactionList>) = items.map { item ->
		when (item.__typename()) {
			"RentalTransaction" -> {
				val rentalTransaction = (item as? AsRentalTransaction)?.fragments()?.rentalTransactionFragment()
				val transaction = rentalTransaction?.fragments()?.transactionFragment()
				val vehicle = rentalTransaction?.linkedVehicle()?.fragments()?.linkedVehicleFragment()
				val type = toPayoutType(transaction?.type())
				// Falls back to a zero GBP amount when the rental or its owner statement is
				// missing.
				val amount = rentalTransaction?.linkedRental()?.ownerStatement()?.fragments()?.priceFragment()
					?: PriceFragment("", 0.0, PriceFragment.Currency2("", CurrencyCode.GBP))
				val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
				// With OWNER_RENTAL_EARNING_PAYOUT and an amount of 40.0 the item is PAYOUT,
				// POSITIVE and has no help text; the same type at -12.5 becomes ADJUSTMENT,
				// STANDARD and has help text.
				TransactionPayoutItem(
					id = UUID.randomUUID().toString(),
					item,
					title = "${rentalTransaction?.renterProfile()?.firstName()}'s rental",
					subtitle = "${vehicle?.registration} \n${vehicle?.make} ${vehicle?.model}",
					cost = amount,
					// A negative amount is shown as an adjustment
					typeInfo = if (amount.amount >= 0.0) type else PayoutType.ADJUSTMENT,
					priceStyleType = if (type == PayoutType.PAYOUT && amount.amount >= 0.0) PriceStyleType.POSITIVE else PriceStyleType.STANDARD,
					created = transaction?.created()?.parseDate()?.toLocalDateTime(),
					hasHelpText = type != PayoutType.PAYOUT || type == PayoutType.PAYOUT && amount.amount < 0.0,
					rentalStartEnd = "${rentalTransaction?.rentalStart()?.format(formatter)} - ${rentalTransaction?.rentalEnd()?.format(formatter)}"
				)
			}
			"VehicleTransaction" -> {
				val vehicleTransaction = item as? AsVehicleTransaction
				val transaction = vehicleTransaction?.fragments()?.transactionFragment()
				val vehicle = vehicleTransaction?.linkedVehicle()?.fragments()?.linkedVehicleFragment()
				// Vehicle transactions always use standard styling and always show help text;
				// their amount and currency come straight from the transaction.
				TransactionPayoutItem(
					id = UUID.randomUUID().toString(),
					item,
					title = describeTransactionType(transaction?.type()),
					subtitle = "${vehicle?.registration} \n${vehicle?.make} ${vehicle?.model}",
					cost = PriceFragment(
						"",
						transaction?.amount() ?: 0.0,
						PriceFragment.Currency2(
							"",
							transaction?.currencyCode() ?: CurrencyCode.GBP
						)
					),
					typeInfo = toPayoutType(transaction?.type()),
					priceStyleType = PriceStyleType.STANDARD,
					created = transaction?.created()?.parseDate()?.toLocalDateTime(),
					hasHelpText = true
				)
			}
			"UserTransaction" -> {
				val vehicleTransaction = item as? AsUserTransaction
				val transaction = vehicleTransaction?.fragments()?.transactionFragment()
				val type = toPayoutType(transaction?.type())
				// When the type's isPayout() is true the sign is dropped with abs, and only PAYOUT
				// items get positive styling and no help text.
				TransactionPayoutItem(
					id = UUID.randomUUID().toString(),
					item,
					title = describeTransactionType(transaction?.type()),
					subtitle = "",
					cost = PriceFragment(
						"",
						if (type.isPayout()) abs(transaction?.amount() ?: 0.0) else transaction?.amount() ?: 0.0,
						PriceFragment.Currency2(
							"",
							transaction?.currencyCode() ?: CurrencyCode.GBP
						)
					),
					typeInfo = type,
					priceStyleType = if (type == PayoutType.PAYOUT) PriceStyleType.POSITIVE else PriceStyleType.STANDARD,
					created = transaction?.created()?.parseDate()?.toLocalDateTime(),
					hasHelpText = type != PayoutType.PAYOUT
				)
			}
			else -> {
				val vehicleTransaction = item as? AsCreditTransaction
				val transaction = vehicleTransaction?.creditTransactionFragments()?.transactionFragment()
				TransactionPayoutItem(
					id = UUID.randomUUID().toString(),
					item,
					title = describeTransactionType(transaction?.type()),
					subtitle = vehicleTransaction?.creditReason()?.rawValue()?.capitalizeFirst?.replace("_"," ") ?: "",

					cost = PriceFragment(
						"",
						transaction?.amount() ?: 0.0,
						PriceFragment.Currency2(
							"",
							transaction?.currencyCode() ?: CurrencyCode.GBP
						)
					),
					typeInfo = toPayoutType(transaction?.type()),
					priceStyleType = PriceStyleType.STANDARD,
					created = transaction?.created()?.parseDate()?.toLocalDateTime(),
					hasHelpText = toPayoutType(transaction?.type()) != PayoutType.PAYOUT
				)
			}
		}

	}

	/**
	 * Every linked rental is labelled PAYOUT with bold styling and no help text, and the list is
	 * sorted by creation time, oldest first. Null input returns null.
	 */
	fun toRentalPayoutItems(items: List<LinkedPayoutTransaction>?): List<LinkedRentalTransactionItem>? {
		return items?.map {
			val rentalTransaction = it.fragments().rentalTransactionFragment()
			val transaction = rentalTransaction.fragments().transactionFragment()
			val vehicle = rentalTransaction.linkedVehicle()?.fragments()?.linkedVehicleFragment()
			val user = rentalTransaction.renterProfile()
			LinkedRentalTransactionItem(
				title = "Payout ${user?.firstName()}'s rental",
				subtitle = "${vehicle?.make} ${vehicle?.model} - ${vehicle?.registration}",
				cost = PriceFragment(
					"",
					if (PayoutType.PAYOUT.isPayout()) abs(transaction?.amount() ?: 0.0) else transaction?.amount() ?: 0.0,
					PriceFragment.Currency2(
						"",
						transaction?.currencyCode() ?: CurrencyCode.GBP
					)
				),
				typeInfo = PayoutType.PAYOUT,
				created = transaction?.created()?.parseDate()?.toLocalDateTime(),
				priceStyleType = PriceStyleType.STANDARD_BOLD,
				hasHelpText = false,
				transactionStatus = rentalTransaction.fragments().transactionFragment()?.status()
			)
		}?.sortedWith(TransactionDateComparator())

	}

	/**
	 * The title joins the owner's first name and the vehicle model, the subtitle is the rental id,
	 * and the date is the rental start.
	 */
	private fun toPaymentItems(items: List<GetRenterPaymentsQuery.RentalsAsRenter>) = items.map {
		TransactionPaymentItem(
			it,
			title = "${it.owner()?.firstName()}'s ${it.vehicle()?.model()}",
			subtitle = it.id(),
			cost = it.cost().fragments().priceFragment(),
			paymentMethod = it.paymentMethod().fragments().paymentMethodFragment(),
			created = it.start()
		)
	}

	/**
	 * Only the three payout transaction types map to PAYOUT; every other type, and null, counts as
	 * ADJUSTMENT.
	 */
	fun toPayoutType(type: TransactionType?): PayoutType {
		return when (type) {
			TransactionType.OWNER_GUARANTEED_EARNING_PAYOUT,
			TransactionType.OWNER_EARNING_REFERRAL_PAYOUT,
			TransactionType.OWNER_RENTAL_EARNING_PAYOUT -> PayoutType.PAYOUT
			else -> PayoutType.ADJUSTMENT
		}
	}

	/**
	 * Unlisted types and null give an empty title.
	 */
	fun describeTransactionType(type: TransactionType?): String {
		return when (type) {
			TransactionType.OWNER_GUARANTEED_EARNING_PAYOUT -> "Guaranteed earnings"
			TransactionType.OWNER_RENTAL_FUEL -> "Missing fuel"
			TransactionType.OWNER_CANCELLATION -> "Cancellation cost"
			TransactionType.OWNER_EXCESS_MILEAGE -> "Excess mileage"
			TransactionType.OWNER_EARNINGS -> "Owner earnings"
			TransactionType.OWNER_BALANCE_REPAYMENT -> "Owner balance repayment"
			TransactionType.VEHICLE_CYROBEX_GO_INSTALLATION_COST -> "Installation cost"
			TransactionType.VEHICLE_CYROBEX_GO_DEINSTALLATION_COST -> "Uninstallation cost"
			TransactionType.VEHICLE_REPLACEMENT_KEY_COST -> "Key replacement cost"
			TransactionType.VEHICLE_OTHER -> "Vehicle other"
			TransactionType.OWNER_EARNING_REFERRAL, TransactionType.OWNER_EARNING_REFERRAL_PAYOUT -> "Referral reward"
			else -> ""
		}
	}

	val accountName = accountRepo.documentsStatusDescription
	val accountDetails = accountRepo.settings
	val vehicleTitle = Transformations.map(selectedVehicle, VehicleTitleFunction())
	/**
	 * Recomputed from the whole list each time paymentItems changes.
	 */
	val paymentsTotal: LiveData<PriceFragment> = Transformations.map(paymentItems, PaymentTotalFunction())
	val balance = MutableLiveData<TotalBalanceQuery.TotalBalance>()

	/**
	 * UNKNOWN until both lists have been posted; after that it is RENTER or OWNER when only one
	 * list has entries, and BOTH when both do. When both are empty, the repo's current account
	 * type decides: ISOWNER gives OWNER, anything else gives RENTER.
	 */
	val customerType = Transforms.map2(paymentItems, payoutItems) { payments, payouts ->
		when {
			payments == null || payouts == null -> CustomerType.UNKNOWN
			payments.isNotEmpty() && payouts.isEmpty() -> CustomerType.RENTER
			payments.isEmpty() && payouts.isNotEmpty() -> CustomerType.OWNER
			payments.isEmpty() && payouts.isEmpty() -> if (accountRepo.accountType.value == AccountType.ISOWNER) CustomerType.OWNER else CustomerType.RENTER
			else -> CustomerType.BOTH
		}
	}

}
