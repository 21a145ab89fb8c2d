/*
 * Hosts the navigation graph and a bottom bar whose menu, start tab and account avatar follow the
 * signed-in account, and reacts to session, rental and network-speed state. onCreate wires the
 * observers: the account type rebuilds the bar, a dropped session forces a logout, and rental
 * state starts or stops a timer that re-tests connection speed every 30 seconds. Speed results are
 * posted into the rental view model's isInspectionDone value, which together with bannerHidden
 * drives the slow-connection banner. The destination listener records the current tab in
 * selectedTabIndex, and setupNavigation re-checks that tab after each menu rebuild. Version,
 * unsupported-device and popular-place checks are started from onCreate.
 */
package com.cyrobex.app

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.syvito.apollo.AccountModels
import com.syvito.apollo.preferences.PreferencesRepo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.account.views.home.AccountHomeFragment
import com.cyrobex.app.account.views.settings.AccountSettingsViewModel
import com.cyrobex.app.extensions.addNavListener
import com.cyrobex.app.extensions.delay
import com.cyrobex.app.extensions.dpToPx
import com.cyrobex.app.extensions.getSimpleClassName
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.startFlow
import com.cyrobex.app.extensions.toObservable
import com.cyrobex.app.extensions.visibilityOf
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.owner.views.mybookings.home.MyBookingsFragment
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment
import com.cyrobex.app.renter.views.myrentals.MyRentalsFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressData
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.shared.SplashFragment
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.shared.unsupporteddevice.UnsupportedDeviceDialog
import com.cyrobex.app.utils.ActionType
import com.cyrobex.app.utils.SpeedTester
import com.cyrobex.app.utils.PreferenceLiveData
import com.cyrobex.app.utils.navigateSafely
import com.cyrobex.app.views.InformationBottomSheetFragment
import com.cyrobex.app.views.InformationBottomSheetFragment.InformationType
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.internal.Utils
import app.sdk.SdkApi
import com.michaelflisar.lumberjack.L
import app.update.UpdateDialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class MainActivity : AppCompatActivity(), InformationBottomSheetFragment.InformationInterface,
    SpeedTester.SpeedTestListener {
    private val accountRepo: AccountRepo by inject()
    private val appPreferencesRepo: AppPreferencesRepo by inject()
    private val preferencesRepo: PreferencesRepo by inject()
    /**
     * Its activeService is connected in onDestroy.
     */
    private val calleBexService: KeyServiceSelector by inject()

    private val rentalViewModel by viewModel<RentalInProgressViewModel>()

    /**
     * Non-null exactly while a speed check is scheduled; checkNetworkSpeed and stopSpeedCheck use
     * it as the running flag, and the isInspectionDone observer ignores results while it is null.
     */
    private var speedCheckTask: TimerTask? = null
    private var speedCheckTimer: Timer? = null

    // Views
    private var bottomNavigationView: BottomNavigationView? = null
    private var connectionSpeedBanner: ConstraintLayout? = null
    private var infoButton: ImageView? = null

    // Lifecycle Data
    private val bannerHidden = MutableLiveData(false)
    /**
     * Boolean stored under "isSessionDropped" in the preferences behind preferencesRepo, false
     * when absent; observed in onCreate to drive the logout dialog.
     */
    private val sessionDroppedPref = PreferenceLiveData.BooleanPreferenceLiveData(
        preferencesRepo.service.preferences, "isSessionDropped", false
    )

    // Observers
    private val sessionDroppedObserver = Observer<Boolean> { isDropped ->
        if (isDropped && !preferencesRepo.accessToken.isNullOrEmpty()) {
            // Shown only when the session is flagged as dropped and an access token is still
            // stored; it cannot be cancelled, so the user must confirm.
            AlertDialog.Builder(this)
                .setTitle(R.string.session_invalid)
                .setMessage(R.string.session_invalid_description)
                .setPositiveButton(R.string.okay) { _, _ ->
                    val accountSettingsViewModel: AccountSettingsViewModel by viewModel()
                    // After logout, delay(500L) defers starting a new MainActivity.
                    accountSettingsViewModel.performLogout()
                    delay(500L) {
                        startActivity(Intent(this@MainActivity, MainActivity::class.java))
                    }
                }.setCancelable(false).create().show()
        }
    }

    /**
     * Uses the first avatar location's URL; any missing link in the chain yields an empty string,
     * which updateAccountIcon treats as no avatar.
     */
    private val accountObserver = Observer<AccountModels.Me?> { me ->
        updateAccountIcon(
            me?.account?.personalDetails?.avatar?.fragments?.avatarImage?.locations?.firstOrNull()?.url.orEmpty()
        )
    }

    /**
     * Rebuilds the bottom bar for the account type. When isIgnoreAccountTypeChanged is set, the
     * flag is cleared and this one emission is skipped, leaving the current menu untouched.
     */
    private val accountTypeObserver = Observer<AccountType> { type ->
        if (appPreferencesRepo.isIgnoreAccountTypeChanged) {
            appPreferencesRepo.isIgnoreAccountTypeChanged = false
            return@Observer
        }
        // The old menu must be cleared before inflating, or the owner and renter items would be
        // added to the same menu.
        bottomNavigationView?.menu?.clear()
        val menuId = if (type == AccountType.ISOWNER) {
            R.menu.owner_navigation_menu
        } else {
            R.menu.renter_navigation_menu
        }

        bottomNavigationView?.inflateMenu(menuId)
        // Re-registers the destination listener, which also reruns setupNavigation so the rebuilt
        // menu is bound to the nav controller and the saved tab is re-checked.
        setupNavDestinationListener()
        // Looks up the view carrying the start tab's menu item id: car home for owners, booking
        // for renters.
        val startView = bottomNavigationView?.let { nav ->
            val id = if (type == AccountType.ISOWNER) R.id.myCarHomeFragment else R.id.rental_booking
            nav.findViewById<View?>(id)
        }

        // The start tab is clicked only when isResumed is true (it is set from outside through
        // setIsResumed), and the click is delayed by 200 ms.
        if (isResumed && startView != null) {
            startView.postDelayed({ startView.performClick() }, 200L)
        }
        // The rebuilt menu needs its account icon and icon size set again from the current login
        // state.
        updateAccountIcon(
            accountRepo.loginState.value?.account?.personalDetails?.avatar?.fragments?.avatarImage?.locations?.firstOrNull()?.url.orEmpty()
        )
    }

    /**
     * A null value stops tracking, polling and the speed timer; any data starts the timer, which
     * does nothing if it is already running.
     */
    private val rentalDataObserver = Observer<RentalInProgressData?> { data ->
        if (data == null) {
            rentalViewModel.stopTracking()
            rentalViewModel.stopPolling()
            stopSpeedCheck()
        } else checkNetworkSpeed()

    }

    // --- Lifecycle & Setup ---

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced off before super.onCreate, so the activity is created with the
        // light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        bottomNavigationView = findViewById(R.id.bottom_navigation_view)
        connectionSpeedBanner = findViewById(R.id.connectionSpeedBanner)
        infoButton = findViewById(R.id.btnInfo)

        // Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from API 26 on; low importance means the channel makes
            // no sound.
            val id = getString(R.string.notification_channel_id)
            val name = "SDK Telematics"
            val description = "To allow the app to run in the foreground, this channel must NOT be minimised."
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(id, name, importance).apply { this.description = description }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        handleDeepLinkIntent()
        setupMelvovik()
        // setupAppVersion and setupUnsupportedDevice launch their requests on GlobalScope's IO
        // dispatcher and return at once.
        setupAppVersion()
        setupUnsupportedDevice()
        getPopularPlaces()

        // LiveData observations
        sessionDroppedPref.toObservable().observe(this, sessionDroppedObserver)
        accountRepo.loginState.toObservable().observe(this, accountObserver)
        accountRepo.accountType.toObservable().observe(this, accountTypeObserver)
        rentalViewModel.rentalInProgressData.toObservable().observe(this, rentalDataObserver)

        // The rental itself also drives the timer: either value becoming null stops it, and either
        // being non-null starts it.
        rentalViewModel.rentalInProgress.toObservable().observe(this) {
            if (it == null) stopSpeedCheck() else checkNetworkSpeed()
        }
        // Here isInspectionDone carries the latest speed result, where true means the last test
        // was not slow. Results are acted on only while a check is scheduled. For example, a
        // posted false gives isSlow true, and the banner shows unless bannerHidden is true.
        rentalViewModel.isInspectionDone().toObservable().observe(this) { isDone ->
            if (speedCheckTask != null) {
                val isSlow = !isDone
                L.logIf { isSlow }?.let {
                    L.w { "Slow Network Connection" }
                }
                // Show the banner while the connection is slow, unless the banner is hidden
                connectionSpeedBanner?.isVisible = isSlow && bannerHidden.value != true
            }
        }

        // bannerHidden is set to true by onFastConnection and to false by onSlowConnection.
        bannerHidden.toObservable().observe(this) { isHidden ->
            if (isHidden) {
                connectionSpeedBanner?.visibility = View.GONE
            } else {
                // Once the banner is no longer hidden, show it again if the speed is still not ok
                val isSlow = rentalViewModel.isInspectionDone().value != true
                // Unhiding shows the banner unless the last result is true; a null value also
                // counts as slow.
                connectionSpeedBanner?.visibility = if (isSlow) View.VISIBLE else View.GONE
            }
        }

        // "Need Help" info sheet
        infoButton?.setOnClickListener {
            // NETWORK_SPEED_INFO is the type onInformationSelected matches to open the help centre.
            InformationBottomSheetFragment().apply {
                arguments = bundleOf(
                    "type" to InformationType.NETWORK_SPEED_INFO,
                    "title" to this@MainActivity.getString(R.string.poor_signal_info_title),
                    "content" to this@MainActivity.getString(R.string.poor_signal_info_description),
                    "buttonText" to this@MainActivity.getString(R.string.need_help),
                    "isTextButton" to true
                )
            }.show(supportFragmentManager, InformationBottomSheetFragment::class.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the nav listener and setupNavigation are applied again each
        // time.
        setupNavDestinationListener()

        rentalViewModel.apply {
            // onStop cancels the speed timer, so it is restarted here if a rental or its data is
            // still present.
            if (rentalInProgress.value != null || rentalInProgressData.value != null) checkNetworkSpeed()
        }
    }

    override fun onStop() {
        // Stopping before super means no timer keeps posting results while the activity is
        // stopped.
        stopSpeedCheck()
        super.onStop()
    }

    override fun onDestroy() {
        rentalViewModel.apply {
            stopTracking()
            stopPolling()
        }
        stopSpeedCheck()
        // connect2 runs on GlobalScope, which is not tied to this activity's lifecycle, so it
        // continues after destruction.
        GlobalScope.launch(Dispatchers.IO) { calleBexService.activeService.connect2() }
        super.onDestroy()
    }

    // --- Navigation Logic ---

    private fun setupNavigation() {
        // Reselecting the booking tab navigates to rental_booking_location; reselecting any other
        // tab does nothing here.
        bottomNavigationView?.setOnItemReselectedListener {
            if (it == bottomNavigationView?.menu?.findItem(R.id.rental_booking)) {
                findNavController(R.id.navHost).navigate(R.id.rental_booking_location)
            }
        }

        // The bar is bound only when the navHost container holds a NavHostFragment.
        if (supportFragmentManager.findFragmentById(R.id.navHost) is NavHostFragment) {
            // A null icon tint lets the Glide-loaded avatar keep its own colours.
            bottomNavigationView?.let { navBar ->
                navBar.itemIconTintList = null
                val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
                NavigationUI.setupWithNavController(navBar, navHost.navController)
            }
            // Re-checks the tab recorded in selectedTabIndex after binding.
            selectCurrentTab()
        }
    }

    /**
     * Registers a listener that maps each destination to a tab and shows or hides the bar, then
     * binds the bar through setupNavigation.
     */
    private fun setupNavDestinationListener() {
        addNavListener { _: NavController, destination: NavDestination, _: Bundle? ->
            val destinationName = destination.label.toString()
            val navBar = bottomNavigationView ?: return@addNavListener
            // The tab index comes from matching the destination label against each fragment's
            // getSimpleClassName(). Index 0 is renter booking home or owner bookings, 1 is rentals or
            // car, and 2 is account. Any other label hides the bar.
            val isTopLevel = when (destinationName) {
                // Each label is compared with getSimpleClassName() of a new, otherwise unused
                // fragment instance, so a destination counts as a tab only if its label equals
                // that value.
                RentalBookingHomeFragment().getSimpleClassName(),
                MyBookingsFragment().getSimpleClassName() -> {
                    selectedTabIndex = 0
                    true
                }

                MyRentalsFragment().getSimpleClassName(),
                MyCarHomeFragment().getSimpleClassName() -> {
                    selectedTabIndex = 1
                    true
                }

                AccountHomeFragment().getSimpleClassName() -> {
                    selectedTabIndex = 2
                    true
                }

                else -> false
            }

            // The messages destination keeps the bar visible even though it is not a tab;
            // visibilityOf also receives the bar's current visibility.
            navBar.visibility = visibilityOf(
                if (destination.id != R.id.messages) isTopLevel else true,
                navBar.visibility
            )
        }
        setupNavigation()
    }

    override fun onBackPressed() {
        // The choice depends on the class name of the last fragment in the nav host's child
        // fragment manager.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost)
        val activeNavFragmentName =
            navHostFragment?.childFragmentManager?.fragments?.lastOrNull()?.getSimpleClassName()

        if (activeNavFragmentName == RentalBookingHomeFragment::class.simpleName || activeNavFragmentName == MyCarHomeFragment::class.simpleName) {
            // On the booking home or car home screen, back moves the task to the background
            // instead of leaving the activity.
            moveTaskToBack(true)
        } else if (activeNavFragmentName == MyRentalsFragment::class.simpleName || activeNavFragmentName == MyCarHomeFragment::class.simpleName || activeNavFragmentName == AccountHomeFragment::class.simpleName) {
            // From rentals or account, back also moves the task to the background when the
            // previous back stack entry is the splash screen, so the user never returns to it;
            // otherwise normal back handling runs.
            if (findNavController(R.id.navHost).previousBackStackEntry?.destination?.label == SplashFragment().getSimpleClassName()) moveTaskToBack(true)
            else super.onBackPressed()
        } else super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one, then lets the nav
        // controller route it; the cast requires navHost to hold a NavHostFragment.
        setIntent(intent)
        (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController.handleDeepLink(intent)
    }

    // --- Background Tasks & Helpers ---

    private fun checkNetworkSpeed() {
        // Starting is idempotent: while a task is scheduled nothing happens, so repeated calls
        // from observers and onResume never create a second timer.
        if (speedCheckTask == null) {
            val task = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's background thread, hence postValue; the result is stored
                    // inverted, so a slow test posts false.
                    SpeedTester.testConnectionSpeed { isSlow ->
                        rentalViewModel.isInspectionDone().postValue(!isSlow)
                    }
                }
            }

            // The first run is immediate (delay 0), then one follows every 30,000 ms; each start
            // creates a new Timer because a cancelled Timer cannot schedule again.
            speedCheckTimer = Timer().apply { scheduleAtFixedRate(task, 0, 30_000) }
            speedCheckTask = task
        }
    }


    private fun stopSpeedCheck() {
        // Acts only while a check is running. Cancelling the timer as well as the task ends its
        // thread; the banner is hidden and true is posted so the state reads as not slow.
        speedCheckTask?.let {
            it.cancel()
            speedCheckTimer?.cancel()
            speedCheckTimer = null
            speedCheckTask = null
            connectionSpeedBanner?.visibility = View.GONE
            rentalViewModel.isInspectionDone().postValue(true)
        }
    }

    /**
     * The dialog is shown when either the disable or the suspend version, compared part by part as
     * numbers, is greater than "1.8.5". Its flag is true only when suspended but not disabled. Failures are
     * logged and otherwise ignored.
     */
    private fun setupAppVersion() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                accountRepo.getSupportedAppVersions()?.let { response ->
                    val disableAndroid = isVersionGreater(response.minRequiredAndroidAppVersion.orEmpty(), "1.8.5")
                    val suspendAndroid = isVersionGreater(response.minSupportedAndroidAppVersion.orEmpty(), "1.8.5")
                    if (disableAndroid || suspendAndroid) {
                        // For example, a required "1.8.0" and a supported "1.9.0" give
                        // newInstance(true).
                        UpdateDialogFragment.newInstance(!disableAndroid)
                            .show(supportFragmentManager, UpdateDialogFragment::class.simpleName)
                    }
                }
            } catch (e: Exception) {
                L.e(e)
                e.handleError()
            }
        }
    }

    /**
     * Compares dotted versions number by number, padding the shorter one with zeros and reading
     * only the leading digits of each part. For example, "1.10" against "1.8.5" gives [1,10]
     * against [1,8,5] and returns true at the second part; "1.8" against "1.8.0" is equal, as is
     * "1.8.5-rc" against "1.8.5".
     */
    private fun isVersionGreater(version: String, than: String): Boolean {
        fun parts(v: String) = v.trim().split(".").map { p -> p.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        val a = parts(version)
        val b = parts(than)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        // Equal versions do not count as greater.
        return false
    }

    private fun setupUnsupportedDevice() {
        // Skipped once the device has been flagged as unsupported in preferences.
        if (!appPreferencesRepo.isUnsupportedDevice) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val list = accountRepo.getUnsupportedDeviceList()
                    // The dialog appears only for an entry whose model equals Build.MODEL exactly;
                    // a null list does nothing.
                    list?.firstOrNull { it.model == Build.MODEL }?.let {
                        UnsupportedDeviceDialog().show(supportFragmentManager, UnsupportedDeviceDialog::class.simpleName)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.handleError()
                }
            }
        }
    }

    fun getPopularPlaces() {
        // Fetched only when no popular places are cached; the work starts once the lifecycle has
        // reached CREATED.
        if (appPreferencesRepo.popularPlaces == null) {
            lifecycleScope.launchWhenCreated { accountRepo.retrievePopularPlaces() }
        }
    }

    private fun selectCurrentTab() {
        val menu = bottomNavigationView?.menu ?: return
        // The bounds check skips any index outside the current menu, for example when the menu is
        // empty.
        if (selectedTabIndex in 0 until menu.size()) checkMenuItem(menu.getItem(selectedTabIndex).itemId)
    }

    /**
     * Checks the first item with a matching id; an unknown id leaves the selection unchanged.
     */
    private fun checkMenuItem(itemId: Int) {
        val menu = bottomNavigationView?.menu ?: return
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == itemId) {
                item.isChecked = true
                break
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun updateAccountIcon(url: String) {
        // iconMarginTop is passed to setIconSize for the third tab's item view: 32 dp with no
        // avatar and 28 dp with one, the same size as the Glide target.
        val iconMarginTop = if (url.isEmpty()) 32f else 28f
        (bottomNavigationView?.getChildAt(0) as? BottomNavigationMenuView)?.let {
            (it.getChildAt(2) as? BottomNavigationItemView)?.setIconSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, iconMarginTop, resources.displayMetrics).toInt())
        }

        val accountIcon = bottomNavigationView?.menu?.findItem(R.id.account_navigation)
        // An empty URL restores the default drawable. Otherwise the avatar is cropped to a circle
        // with a 1 dp primary_black border and shown through IconTarget, with the default icon as
        // placeholder and on error.
        if (url.isEmpty()) accountIcon?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_account))
        else Glide.with(this).asBitmap().load(url)
            .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(Utils.toDp(1), getColor(R.color.primary_black))))
            .placeholder(R.drawable.ic_nav_account).error(R.drawable.ic_nav_account)
            .into(
                com.cyrobex.app.IconTarget(
                    accountIcon,
                    this,
                    28f.dpToPx().toInt(),
                    28f.dpToPx().toInt()
                )
            )
    }

    fun setupMelvovik() {
        // startMelvovik runs only when this check passes. Otherwise the permissions from getRequiredPermissions
        // that are not granted are logged, or null if that list is null.
        if (SdkApi.checkPermissions(this, true)) {
            L.i { "Melvovik Required Permissions Granted" }
            startFlow()
        } else {
            val missing = SdkApi.getRequiredPermissions(true)?.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
            L.w { "Missing Melvovik Permissions: $missing" }
        }
    }

    /**
     * Extras are turned into a string map. Only an "actionType" value equal to an ActionType name
     * opens anything: the builder targets that type's destination with arguments taken from the
     * same map and sends the pending intent at once. Unmatched or missing values do nothing.
     */
    private fun handleDeepLinkIntent() {
        intent?.extras?.let { bundle ->
            val map = bundle.keySet().associateWith { bundle[it].toString() }
            ActionType.values().find { it.name == map["actionType"] }?.let { type ->
                NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(type.targetDestinationByActionType())
                    .setArguments(type.argsByActionType(map))
                    .createPendingIntent()
                    .send()
            }
        }
    }

    // --- Interface Implementations ---

    override fun onInformationSelected(type: InformationType) {
        if (type == InformationType.NETWORK_SPEED_INFO) {
            // Opens the help centre
            findNavController(R.id.navHost).navigate(Uri.parse("android-app://com.cyrobex.app/helpCentre"))
        }
    }

    /**
     * Slow results unhide the banner and fast ones hide it, through bannerHidden's observer;
     * postValue allows calls from any thread.
     */
    override fun onSlowConnection() = bannerHidden.postValue(false)
    override fun onFastConnection() = bannerHidden.postValue(true)

    // --- Misc ---
    fun setBannerVisible(visible: Boolean) { bottomNavigationView?.visibility = if (visible) View.VISIBLE else View.GONE }
    fun navigateToDestination(id: Int) { findNavController(R.id.navHost).navigateSafely(id) }
    /**
     * isResumed changes only through this method; the account type observer reads it before
     * clicking the start tab.
     */
    fun setIsResumed(l: Boolean) { isResumed = l }
    private var isResumed = false
    private var selectedTabIndex = 0 // 0: booking, 1: rentals or car, 2: account
}
