/*
 * Hosts the main tab screen: a ViewPager2 of MainPagerAdapter pages kept in step with a bottom
 * navigation bar through the view model's tabIndex. Choosing a menu item sets tabIndex, the
 * observer moves the pager, and each page change selects the matching menu item. loadData requests
 * user info, banners, notices and notifications; loadAll requests a second set and runs on each
 * resume, on a "MAIN_PAGE_REFRESH" local broadcast and from setupObservers. Back presses return to
 * page 2, where a second press within 2000 ms exits, and the "code" and "v1" launch extras route
 * to other screens.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.main.BaseActivity
import app.main.UserInfoCollector
import app.main.MainPagerAdapter
import app.main.MainActivityViewModel
import app.ui.Loaded
import kotlinx.coroutines.flow.collect
import prefs.PrefsUtils
import binding.MainActivityBinding
import binding.SellBinding
import app.mainstate.HomeFragment
import kotlinx.coroutines.launch
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity
import app.sell.SellFragment
import session.SessionStore

class MainActivity : BaseActivity() {

    override val viewModel: MainActivityViewModel by viewModels()
    /**
     * Set by the first back press on page 2 and cleared 2000 ms later by the handler.
     */
    private var backPressedOnce = false

    /**
     * Runs the delayed reset on the main thread; onDestroy drops any reset still pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reruns loadAll on each broadcast, but only while registered between onResume and onStop.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadAll()
        }
    }

    override fun onResume() {
        super.onResume()

        val filter = IntentFilter("MAIN_PAGE_REFRESH")
        // A resume without a stop in between would otherwise add it a second time.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter)

        // Runs loadAll on every resume, once the activity is resumed.
        lifecycleScope.launchWhenResumed { loadAll() }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun inflateBinding(): ViewBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        (binding as MainActivityBinding).apply {
            bottomNavigation.apply {
                // A null tint list draws the menu icons in their own colors.
                itemIconTintList = null
                background = null
                setOnItemSelectedListener { item ->
                    viewModel.setTabIndex(item.order)
                    true
                }
            }

            // A listener that returns the insets replaces the bar's own inset handling, so it adds
            // no system-bar padding.
            ViewCompat.setOnApplyWindowInsetsListener(
                (binding as MainActivityBinding).bottomNavigation
            ) { _, insets -> insets }

            pager.apply {
                adapter = MainPagerAdapter(this@MainActivity)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val bottomNavigation = (binding as MainActivityBinding).bottomNavigation
                        // Assumes the menu has at least as many items as the pager has pages.
                        bottomNavigation.selectedItemId = bottomNavigation.menu.getItem(position).itemId
                    }
                })
                // Keeps up to five pages on each side of the current one alive.
                offscreenPageLimit = 5
            }
        }
    }

    override fun loadData() {
        (binding as MainActivityBinding).pager.setCurrentItem(2, false)

        // With no user loaded, falls back to the stored session id. With neither, no requests are
        // made. The return skips the getMemberKey() calls below.
        if (user == null) {
            val context = (binding as MainActivityBinding).root.context
            val userId = SessionStore.getMemberKey(context)
            if (userId != null) {
                viewModel.requestUserInfo(userId)
                viewModel.requestBanners(userId)
                viewModel.requestNotices(userId)
                viewModel.requestNotifications(userId)
            }
            return
        }

        viewModel.requestUserInfo(getMemberKey())
        viewModel.requestBanners(getMemberKey())
        viewModel.requestNotices(getMemberKey())
        viewModel.requestNotifications(getMemberKey())
    }

    private fun loadAll() {
        // getMemberKey() is read again for each request.
        viewModel.requestSidoList(getMemberKey())
        viewModel.requestOngoingCars(getMemberKey())
        viewModel.requestPartsHistory(getMemberKey())
        viewModel.requestFaqs(getMemberKey())
        viewModel.requestMyAuctionCars(getMemberKey())
        viewModel.requestPartsCars(getMemberKey())
        viewModel.requestPurchaseCounts(getMemberKey())
    }

    override fun setupObservers() {
        viewModel.statusBarColor.observe(
            this,
            Observer {
                // The emitted value is a color resource id, resolved here and applied with light
                // status-bar icons.
                updateStatusBarColor(getColor(it), asLight = true)
            }
        )

        viewModel.tabIndex.observe(
            this,
            Observer {
                // Every tab index moves the pager, SELL's 0 too. Null is ignored.
                if (it != null && it >= 0)
                    (binding as MainActivityBinding).pager.setCurrentItem(it, false)
            }
        )

        viewModel.errorEvent.observe(
            this,
            Observer {
                lifecycleScope.launch {
                    // Passes the error value to the loading screen, then runs the shared
                    // network-error handling.
                    updateLoadingScreen(it, isVisible = true)
                    onNetworkError()
                }
            }
        )

        // Runs loadAll once here as well as on each resume.
        lifecycleScope.launch { loadAll() }
        // The user info goes to CoroutineAction(5); the sido list is kept as SIDO_LIST.
        lifecycleScope.launch { UserInfoCollector(this@MainActivity).collect() }
        lifecycleScope.launch {
            viewModel.sidoList.flow.collect {
                // Only Loaded states are stored, and their data must be a List or the cast throws.
                if (it is Loaded) PrefsUtils.putList(this@MainActivity, "SIDO_LIST", it.data as List<*>)
            }
        }
    }

    override fun closeScreen() {
        // Page 2 is the home page, the only one a back press can exit from.
        if ((binding as MainActivityBinding).pager.currentItem == 2) {
            if (backPressedOnce){
                finish()
            } else {
                backPressedOnce = true
                Toast.makeText(
                    this,
                    "'뒤로' 버튼을 한번 더 클릭하면 종료됩니다.",
                    Toast.LENGTH_SHORT
                ).show()
                handler.postDelayed({ backPressedOnce = false }, 2000) // 2초 내에 한번 더 누르지 않으면 backPressedOnce를 false로 설정
            }
        } else {
            // On any other page, back only returns to page 2 through the tabIndex observer.
            viewModel.setTabIndex(2)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A finish signal from "SellCarLastStepActivity" returns to page 2 and clears the sell
        // form's car number and owner fields.
        if (intent?.getStringExtra("from") == "SellCarLastStepActivity" && intent.getStringExtra(
                "action") == "finish") {
            viewModel.setTabIndex(2)
            val fragment = (((binding as MainActivityBinding).pager.adapter as MainPagerAdapter)
                .fragments.firstOrNull() ?: HomeFragment()) as SellFragment
            // Failures while clearing the two fields are swallowed.
            runCatching {
                (fragment.binding as SellBinding).carNumberInput.setText("")
                (fragment.binding as SellBinding).carOwnerInput.setText("")
            }
        }
    }

    /**
     * Read from the launching intent on first access and cached, so a later onNewIntent does not
     * change it.
     */
    private val targetPage by lazy { intent.getStringExtra("code") }
    private val targetId by lazy { intent.getStringExtra("v1") }


    override fun handlePendingNavigation() {
        if (targetPage != null) {
            // Codes other than the three below do nothing.
            when (targetPage) {
                "alarm" -> {
                    // For "alarm", switches to tab 4 and opens QnaListActivity with v1 as "uid".
                    viewModel.setTabIndex(4)
                    val intent = Intent(this, QnaListActivity::class.java).apply {
                        putExtra("uid", targetId)
                    }
                    startActivity(intent)
                }

                "noticeView" -> {
                    val intent = Intent(this, NoticeListActivity::class.java).apply {
                        putExtra("notice_id", targetId)
                    }
                    startActivity(intent)
                }

                "carView", "myView" -> {
                    // Both car codes switch to tab 1 first.
                    viewModel.setTabIndex(1)

                    // CarInfoActivity opens only when v1 parses as an Int: "123" gives m_no 123,
                    // while "abc" or a missing v1 opens nothing.
                    targetId?.toIntOrNull()?.let { mNo ->
                        Intent(this, CarInfoActivity::class.java).run {
                            putExtra("mode", "sell")
                            putExtra("m_no", mNo)
                            startActivity(this)
                        }
                    }
                }
            }
        }
    }

}
