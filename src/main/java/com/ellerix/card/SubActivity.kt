/*
 * Hosts a navigation graph in a secondary screen whose start destination and optional Parcelable
 * argument come from the intent built by create(). onCreate inflates the layout and installs a
 * NavHostFragment. Once that fragment is created, it rewrites the graph's start destination and
 * attaches the argument as "args". A destination-change listener then reads boolean flags from
 * each destination's arguments to show or hide the title-bar buttons, header icons, bottom
 * navigation and custom toolbar. Toolbar callbacks pop the fragment back stack or finish the
 * activity, and onResume registers a listener that records screen views for analytics.
 */
package com.ellerix.card

import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ellerix.card.databinding.ActivityMainBinding
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.TrackingScreenNameUtils
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubActivity : AppCompatActivity(), ToolBarCustomViewDelegate {

    /**
     * Created in setCustomToolBar, which runs inside the onCreate coroutine, so it can only be
     * used after that block has run; the destination listener toggles its visibility.
     */
    lateinit var toolBarCustomView: ToolBarCustomView
    private lateinit var binding: ActivityMainBinding
    private lateinit var navView: BottomNavigationView

    /**
     * Assigned only once navHostFragment reaches CREATED; onResume and the back-button handler
     * read it, and reading it earlier throws because it is lateinit.
     */
    lateinit var navController: NavController

    lateinit var navHostFragment: NavHostFragment

    /**
     * onResume runs its screen-tracking setup through this object's handle.
     */
    private val sendLogEvent = SingleEvent(Unit)

    companion object {
        const val START_DEST_ID = "start_dest_id"

        const val PARCELABLE_ARGS = "parcelable_args"

        const val BACK_NAV_ID = "back_nav_id"

        // The SubActivity that stays open; onCreate compares each new instance against it to
        // decide whether that instance finishes itself.
        var instance: SubActivity? = null

        // アクティビティをスタートさせる
        fun create(
            mainActivity: MainActivity,
            startDestId: Int,
            args: Parcelable? = null
        ) {
            // Clearing the reference first lets the next onCreate claim it, so a new launch is not
            // finished because of a leftover instance.
            instance = null
            // args may be null, in which case onCreate reads null back and adds no "args" argument
            // to the graph.
            val intent = Intent(mainActivity, SubActivity::class.java).apply {
                putExtra(START_DEST_ID, startDestId)
                putExtra(PARCELABLE_ARGS, args)
            }
            // Launched through MainActivity's result launcher, so the result is delivered to that
            // activity's registered callback.
            mainActivity.activityResultLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first SubActivity created after create() keeps the shared instance and stays
        // open; one recreated from saved state takes it over, and any other instance created
        // while it is set finishes at once.
        when {
            // savedInstanceState is non-null when the activity is recreated, so the recreated
            // activity replaces the stale reference even though it is set.
            instance == null || savedInstanceState != null -> {
                // 最初のアクティビティ
                instance = this
            }
            // finish() does not return early, so the layout and navigation setup below still run
            // for an activity that is finishing.
            instance != this -> {
                // 二つ目以降は、最初のアクティビティ以外
                finish()
            }
        }

        supportActionBar?.hide()

        // lifecycleScope runs on the main thread, so inflation and the fragment transaction happen
        // on the UI thread; whenCreated below suspends this coroutine.
        lifecycleScope.launch {
            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setCustomToolBar()

            navView = binding.navView

            // Setup the BottomNavigationbar with the navController
            val transaction = supportFragmentManager.beginTransaction();
            // The host gets the graph id here, but the graph is inflated again below so its start
            // destination can be changed before the controller uses it.
            navHostFragment = NavHostFragment.create(R.navigation.mobile_navigation)
            transaction.replace(R.id.fragment_container, navHostFragment)
            transaction.commit();

            // Suspends until the host fragment is CREATED, the point at which its navController
            // can be read.
            navHostFragment.whenCreated {
                navController = navHostFragment.navController

                // Inflate the navigation graph
                val navInflater = navController.navInflater
                // A separately inflated graph whose start destination and arguments can be edited
                // before it is assigned to the controller.
                val graph = navInflater.inflate(R.navigation.mobile_navigation)

                // check intent to see which sub screen to launch
                // Set the start destination according to the intent
                val startDestinationId = intent.getIntExtra(
                    START_DEST_ID,
                    R.id.navigation_error
                )

                // API 33 added the typed overload; older versions fall back to the deprecated
                // untyped call.
                val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        PARCELABLE_ARGS,
                        Parcelable::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(PARCELABLE_ARGS)
                }

                // When START_DEST_ID is missing from the intent, the start destination is
                // navigation_error, the default passed to getIntExtra.
                graph.setStartDestination(startDestinationId)
                if (parcelable != null) {
                    // The Parcelable becomes the default value of a graph-level argument named
                    // "args", so the start destination receives it without any navigate call.
                    graph.addArgument(
                        "args",
                        NavArgument.Builder().setDefaultValue(parcelable).build()
                    )
                }

                // The listener is added after the graph is set; NavController calls it at once for
                // the current destination and again on each later change.
                navController.graph = graph
                navController.addOnDestinationChangedListener { controller, destination, arguments ->
                    val titleTextView = findViewById<TextView>(R.id.text_title)
                    val backImageView = findViewById<ImageView>(R.id.image_back)
                    val closeImageView = findViewById<ImageView>(R.id.image_close)
                    val managementLayout = findViewById<ConstraintLayout>(R.id.ic_management_number)
                    val newsLayout = findViewById<ConstraintLayout>(R.id.ic_news)
                    val supportLayout = findViewById<ConstraintLayout>(R.id.ic_support)

                    titleTextView.text = destination.label
                    // Back and close are hidden unless the key is true: getBoolean returns false
                    // for a missing key, and a null bundle makes the comparison false.
                    val isBackShown = arguments?.getBoolean("isBackShown") == true
                    backImageView.setShown(isBackShown)
                    val isCloseShown = arguments?.getBoolean("isCloseShown") == true
                    closeImageView.setShown(isCloseShown)
                    // The management-number icon is hidden on every destination.
                    managementLayout.setShown(false)
                    // デフォルト値は表示とする
                    newsLayout.setShown(arguments?.getBoolean("isNewsShown") != false)
                    supportLayout.setShown(arguments?.getBoolean("isSupportShown") != false)
                    // These != false checks show the view when arguments is null or the key is
                    // true; a non-null bundle without the key gives false from getBoolean and
                    // hides the view.
                    navView.setShown(arguments?.getBoolean("isNavShown") != false)

                    // Either button forces the toolbar visible whatever isToolBarShown says;
                    // otherwise isToolBarShown decides with the same != false rule.
                    if (isBackShown || isCloseShown) {
                        toolBarCustomView.setShown(true)
                        Log.d(
                            ContentValues.TAG,
                            "onCreate: customed : $isBackShown, $isCloseShown," +
                                " ${arguments?.getBoolean("isNewsShown")}, ${
                                    arguments?.getBoolean(
                                        "isSupportShown"
                                    )
                                }," +
                                " ${arguments?.getBoolean("isNavShown")}"
                        )
                    } else {
                        // check isToolBarShown
                        val isToolBarShown = arguments?.getBoolean("isToolBarShown") != false
                        toolBarCustomView.setShown(isToolBarShown)
                        Log.d(ContentValues.TAG, "onCreate: uncustomed : $isToolBarShown")
                    }
                }

                // Bottom-navigation selection is linked to the controller only after the custom
                // graph is in place.
                navView.setupWithNavController(navController)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // navController must already be assigned when this block runs, and each call adds another
        // listener to the controller.
        sendLogEvent.handle {
            // 今の画面を取得する
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination is FragmentNavigator.Destination) {
                    // Keeps the simple class name, e.g. "com.ellerix.card.ui.HomeFragment" becomes
                    // "HomeFragment".
                    val screenName = destination.className.split(".").last()
                    val trackingScreenName =
                        TrackingScreenNameUtils.getTrackingScreenName(this, screenName)

                    // The Firebase view uses the mapped tracking name, while the following call
                    // receives the raw class name.
                    AnalyticsUtil.recordFirebaseScreenView(trackingScreenName)
                    AnalyticsUtil.recordKarteScreenView(this, screenName)
                }
            }
        }
    }

    private fun setCustomToolBar() {
        // Built in code and added to containerForToolbar at full size; this activity is its
        // delegate for button clicks.
        toolBarCustomView = ToolBarCustomView(this)
        toolBarCustomView.delegate = this
        toolBarCustomView.configure("", true, false, false, false, false)

        toolBarCustomView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.containerForToolbar.addView(toolBarCustomView)
    }

    override fun onClickedBackButton() {
        // Counts the host's child fragment back stack; after one navigation the count is 1 and
        // back pops to the start destination, while 0 closes the activity.
        val backStackCount = navHostFragment.childFragmentManager.backStackEntryCount
        Log.d(ContentValues.TAG, "onClickedBackButton (backStackCount:$backStackCount)")
        if (backStackCount > 0) {
            navController.popBackStack()
        } else {
            finish()
        }
    }

    override fun onClickedCloseButton() {
        Log.d(ContentValues.TAG, "onClickedCloseButton")
        finish()
    }

    override fun onClickedManagementNumberButton() {
    }

    override fun onClickedNewsButton() {
        Log.d(ContentValues.TAG, "onClickedNewsButton")
        WebViewUtils.openWeb(
            this,
            "https://login.issuer.example/wallet/action/direct/login/RW9B2A2106?INFID="
        )
        AnalyticsUtil.recordClick(this, null, ClickEvents.HOME_HEADER_NOTICE)
    }

    override fun onClickedSupportButton() {
        Log.d(ContentValues.TAG, "onClickedSupportButton")
        WebViewUtils.openWeb(
            this,
            "https://www.issuer.example/r/app008/"
        )
        AnalyticsUtil.recordClick(this, null, ClickEvents.HOME_HEADER_SUPPORT)
    }

    /**
     * Uses the same back-stack count that onClickedBackButton checks, so callers can predict
     * whether back pops or finishes.
     */
    fun hasBackStack(): Boolean = navHostFragment.childFragmentManager.backStackEntryCount > 0

    // Toolbar 部を表示/非表示する
    fun setToolbarVisibility(value: Boolean) {
        // GONE removes the whole container from the layout, unlike the listener's setShown calls,
        // which toggle the toolbar view inside it.
        binding.containerForToolbar.visibility = if (value) View.VISIBLE else View.GONE
    }
}
