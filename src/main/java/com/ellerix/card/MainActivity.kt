/*
 * Builds and hosts the app's navigation screen. createAppNavigation inflates the layout, adds a
 * custom toolbar and swaps in a new NavHostFragment. Once that fragment is created, it attaches a
 * destination listener that reads boolean arguments to show or hide the toolbar, its buttons and
 * the bottom bar, and records footer clicks. The same build runs again when a launched activity
 * comes back cancelled with a session-expiry or system-error code, replacing the whole content
 * view. Toolbar taps come back through the delegate methods, and onResume starts a version check,
 * handles a routing extra and adds screen-view tracking.
 */
package com.ellerix.card

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ellerix.card.data.AupayData
import com.ellerix.card.databinding.ActivityMainBinding
import com.ellerix.card.force_update.ForceUpdate
import com.ellerix.card.ui.home.HomeFragment
import com.ellerix.card.ui.menus.MenusFragmentDirections
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.TrackingScreenNameUtils
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), ToolBarCustomViewDelegate {
    /**
     * Wraps the listener setup in onResume; its handle block checks the home item and adds the
     * screen-tracking listener.
     */
    private val singleEvent = SingleEvent(Unit)

    companion object {
        // Intent extra key that a launched activity fills on a cancelled result; its value is
        // compared against ErrorNavigation values.
        const val RESULT_ERROR = "ERROR"
    }

    private lateinit var toolBarCustomView: ToolBarCustomView
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Replaced with a new instance each time createAppNavigation runs.
     */
    lateinit var navHostFragment: NavHostFragment
    private lateinit var navView: BottomNavigationView
    /**
     * Holds the isNavShown argument of the home destination while the bar is forced hidden there;
     * isPointNavigationShown later applies it. Any cancelled result with data sets it to false.
     */
    private var isNavShownHome = true

    /**
     * On RESULT_OK, a nonzero back_nav_id selects that bottom bar item; a missing extra reads as 0
     * and does nothing. On RESULT_CANCELED with data, session-expiry or system-error codes rebuild
     * the whole navigation, while other codes only clear isNavShownHome.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                result.data?.getIntExtra("back_nav_id", 0)?.let {
                    if (it != 0) toNavigationPage(it)
                }
            } else if (result != null && result.resultCode == RESULT_CANCELED) {
                result.data?.let {
                    isNavShownHome = false
                    when (it.getStringExtra(RESULT_ERROR)) {
                        ErrorNavigation.SessionExpire.value, ErrorNavigation.SystemError.value-> {
                            createAppNavigation()
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The framework action bar stays hidden; the ToolBarCustomView added in setCustomToolBar
        // is what the user sees.
        supportActionBar?.hide()

        createAppNavigation()

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // キャンセルしたいが出来ないので落ちないようにバックグラウンドに飛ばす
                moveTaskToBack(true)
            }
        })
    }

    private fun createAppNavigation() {
        // Inflating and setting the content view inside this coroutine means that each rerun drops
        // the old view tree, toolbar and nav host.
        lifecycleScope.launch {
            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setCustomToolBar()

            navView = binding.navView
            navView.itemIconTintList = null

            // Puts a fresh NavHostFragment for the navigation graph into fragment_container,
            // replacing any earlier one.
            supportFragmentManager.beginTransaction()
                .apply {
                    navHostFragment =
                        NavHostFragment.create(R.navigation.mobile_navigation)
                    replace(R.id.fragment_container, navHostFragment)
                }
                .commit()

            // Lets the home case below skip the click record for the first home arrival after this
            // build.
            var isLaunch = true
            // Waits until the nav host reaches CREATED before it reads its navController.
            navHostFragment.whenCreated {
                binding.fragmentContainer.removeAllViews()
                navController = navHostFragment.navController
                // Setting the graph explicitly resets the controller to the graph's start
                // destination.
                navController.graph =
                    navController.navInflater.inflate(R.navigation.mobile_navigation)
                // Missing arguments default to hidden for back, close and management number, and
                // to shown for news, support, the nav bar and the toolbar.
                navController.addOnDestinationChangedListener { _, destination, arguments ->
                    val textTitle = findViewById<TextView>(R.id.text_title)
                    val imageBack = findViewById<ImageView>(R.id.image_back)
                    val imageClose = findViewById<ImageView>(R.id.image_close)
                    val managementNumber =
                        findViewById<ConstraintLayout>(R.id.ic_management_number)
                    val news = findViewById<ConstraintLayout>(R.id.ic_news)
                    val support = findViewById<ConstraintLayout>(R.id.ic_support)

                    textTitle.text = destination.label

                    val isBackShown = arguments?.getBoolean("isBackShown") ?: false
                    imageBack.setShown(isBackShown)

                    val isCloseShown = arguments?.getBoolean("isCloseShown") ?: false
                    imageClose.setShown(isCloseShown)

                    managementNumber.setShown(
                        arguments?.getBoolean("isManagementNumberShown") ?: false
                    )
                    news.setShown(arguments?.getBoolean("isNewsShown") ?: true)
                    support.setShown(arguments?.getBoolean("isSupportShown") ?: true)

                    val isNavShown = arguments?.getBoolean("isNavShown") ?: true

                    //トップ画面のナビ表示制御
                    if(navHostFragment.childFragmentManager.fragments[0] is HomeFragment || destination.id != R.id.navigation_home) {
                        navView.setShown(isNavShown)
                    } else {
                        navView.setShown(false)
                        isNavShownHome = isNavShown
                    }

                    // A back or close button forces the toolbar on. For example, isCloseShown true
                    // with isToolBarShown false still shows it.
                    val isCustomBar =  isBackShown || isCloseShown
                    val isShow = if(isCustomBar) true else (arguments?.getBoolean("isToolBarShown") ?: true)
                    toolBarCustomView.setShown(isShow)

                    if(isCustomBar) {
                        Log.d(TAG, "onCreate: customed : $isBackShown, $isCloseShown, ${arguments?.getBoolean("isNewsShown")}, ${arguments?.getBoolean("isSupportShown")}, ${arguments?.getBoolean("isNavShown")}")
                    } else {
                        Log.d(TAG, "onCreate: uncustomed : $isShow")
                    }

                    // Each tab destination records its footer click; home skips only its first
                    // arrival after a build.
                    when (destination.id) {
                        R.id.navigation_home -> {
                            if (!isLaunch) AnalyticsUtil.recordClick(this@MainActivity, karte = ClickEvents.HOME_FOOTER_HOME)
                            isLaunch = false
                        }
                        R.id.navigation_points -> AnalyticsUtil.recordClick(this@MainActivity, karte = ClickEvents.HOME_FOOTER_POINT)
                        R.id.navigation_usage_details -> AnalyticsUtil.recordClick(this@MainActivity, karte = ClickEvents.HOME_FOOTER_USAGE_DETAIL)
                        R.id.navigation_campaigns -> AnalyticsUtil.recordClick(this@MainActivity, karte = ClickEvents.HOME_FOOTER_CAMPAIGN)
                        R.id.navigation_menus -> AnalyticsUtil.recordClick(this@MainActivity, karte = ClickEvents.HOME_FOOTER_MENU)
                    }
                }

                // Marks the five tabs as top-level destinations, so no up arrow is offered on
                // them. No drawer is attached, and unhandled up navigation returns false.
                val appBarConfiguration = AppBarConfiguration.Builder(
                    setOf(
                        R.id.navigation_home,
                        R.id.navigation_usage_details,
                        R.id.navigation_campaigns,
                        R.id.navigation_points,
                        R.id.navigation_menus
                    )
                )
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
                setupActionBarWithNavController(navController, appBarConfiguration)
                navView.setupWithNavController(navController)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // update状態チェック
        val forceUpdate = ForceUpdate(navHostFragment, this)
        // The version check runs on an IO-dispatcher scope of its own that is not tied to the
        // activity lifecycle, and a new ForceUpdate is built on every resume.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            forceUpdate.checkAppVer()
        }

        // reproからのルーティング
        intent.extras?.let {
            // Removes the extra before navigating, so later resumes with the same intent do not
            // route again.
            if (it.containsKey("repro")) {
                intent.removeExtra("repro")
                toNavigationPage(R.id.navigation_app_top)
            }
        }

        // Checks the home item and adds a second destination listener that records screen views
        // only for fragment destinations.
        singleEvent.handle {
            navView.menu.findItem(R.id.navigation_home).isChecked = true
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination is FragmentNavigator.Destination) {
                    // Keeps only the simple class name, e.g.
                    // "com.ellerix.card.ui.home.HomeFragment" becomes "HomeFragment".
                    val screenName = destination.className.split(".").last()

                    // The simple class name is mapped to a tracking name for Firebase, while the
                    // raw name goes to the other recorder together with AupayData.personFamily.
                    TrackingScreenNameUtils.getTrackingScreenName(this@MainActivity, screenName).let {
                        AnalyticsUtil.recordFirebaseScreenView(it)
                    }
                    AnalyticsUtil.recordKarteScreenView(this@MainActivity, screenName, AupayData.personFamily)
                }
            }
        }
    }

    /**
     * Makes this activity the toolbar's delegate, so the onClicked callbacks below receive its
     * button taps; the toolbar fills its container.
     */
    private fun setCustomToolBar(){
        toolBarCustomView = ToolBarCustomView(this)
        toolBarCustomView.delegate = this
        toolBarCustomView.configure("", true, false, false,false,  false)

        val containerForToolbar = binding.containerForToolbar
        toolBarCustomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        containerForToolbar.addView(toolBarCustomView)
    }

    override fun onClickedBackButton() {
        Log.d(TAG, "onClickedBackButton")
        // Back and close both pop one back-stack entry, so they behave the same here.
        navController.popBackStack()
    }

    override fun onClickedCloseButton() {
        Log.d(TAG, "onClickedCloseButton")
        navController.popBackStack()
    }

    override fun onClickedManagementNumberButton() {
        Log.d(TAG, "onClickedManagementNumberButton")
        // Opens the management-number dialog through the action generated from the menus
        // destination.
        navController.navigate(MenusFragmentDirections.navigationMenuToNavigationDialogManagementNumber())
    }

    override fun onClickedNewsButton() {
        Log.d(TAG, "onClickedNewsButton")

        // Opens the notices page through a login URL in the web view helper, then records the
        // header tap.
        val campaign_url = "https://login.app-vendor.example/wallet/action/direct/login/RW9B2A2106?INFID=" //ログインページ➡お知らせ迄
        WebViewUtils.openWeb(this,campaign_url)

        AnalyticsUtil.recordClick(this, karte = ClickEvents.HOME_HEADER_NOTICE)
    }

    override fun onClickedSupportButton() {
        Log.d(TAG, "onClickedSupportButton")
        // Opens the support page in the web view helper, then records the header tap.
        WebViewUtils.openWeb(this,"https://www.app-vendor.example/r/app008/")
        AnalyticsUtil.recordClick(this, karte = ClickEvents.HOME_HEADER_SUPPORT)
    }

    /**
     * Acts only while the nav host's first child is a HomeFragment. It sets the points tab
     * visibility, then brings the bar in line with isNavShownHome, which home's destination
     * listener held back. isShown also counts the visibility of ancestor views.
     */
    fun isPointNavigationShown(isShown: Boolean){
        val currentFragment = supportFragmentManager.fragments.last()
        val childFragment = currentFragment?.childFragmentManager?.fragments?.get(0)
        if(childFragment !is HomeFragment){
            return
        }
        val pointsItem = navView.menu.findItem(R.id.navigation_points)
        if(pointsItem != null){
            pointsItem.isVisible = isShown

            if(navView.isShown != isNavShownHome){
                navView.setShown(isNavShownHome)
            }
        }
    }

    private fun toNavigationPage(navigationId: Int) {
        // With setupWithNavController in place, selecting an item navigates to the destination
        // that has the same id. The safe call does nothing when nav_view is absent from the
        // current layout.
        val navigation = findViewById<BottomNavigationView>(R.id.nav_view)
        navigation?.selectedItemId = navigationId
    }
}
