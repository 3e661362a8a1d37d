/*
 * A vertical LinearLayout that inflates a tab strip over a ViewPager2 and gives each tab its own
 * ItemListFragment. The caller assigns tabNames and the callback properties, then calls setupTabs,
 * which builds the fragments, attaches them to the pager and ties the tabs to the pages. Each
 * fragment's item clicks and refreshes are forwarded to this view's callbacks together with the
 * tab index. Page changes update currentTabPosition and fire onTabSelected, and updateTab pushes
 * new data into one tab's fragment.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.car.list

import adapter.TabPagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.feed.DeferredAction
import app.feed.ItemListFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.CarListTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import kr.co.fenrelio.joinsauto.R
import app.ui.PagerSwipeListener

class CarListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    val binding: CarListTabsBinding
    /**
     * Index i holds the fragment for tabNames[i], and that index is also passed to the click
     * callback.
     */
    private lateinit var fragments: ArrayList<ItemListFragment>
    private lateinit var pagerAdapter: TabPagerAdapter
    var currentTabPosition = ZERO

    lateinit var tabNames: List<Pair<String, Int?>>
    var onTabSelected: ((Int) -> Unit)? = null
    var onItemClick: ((Int, Any?) -> Unit)? = null
    var onLoadMore: ((Int) -> Unit)? = null
    var onRefresh: ((Int) -> Unit)? = null

    private val selectedColor = ContextCompat.getColor(context, R.color.c_3e506b)
    private val unselectedColor = ContextCompat.getColor(context, R.color.c_219d90)

    init {
        orientation = VERTICAL

        // Inflated without attaching and then added by hand, so the binding is bound to that child
        // view rather than to this layout.
        val view = LayoutInflater.from(context).inflate(
            R.layout.car_list_tabs,
            this,
            false
        )
        addView(view)

        binding = CarListTabsBinding.bind(view)
    }

    fun setupTabs() {
        // setupTabs needs tabNames assigned first; without it this throws instead of failing with
        // a lateinit error.
        if (!::tabNames.isInitialized) throw IllegalStateException("tabNames must be initialized")

        // Presized to the tab count; each fragment gets its index under "position" in its
        // arguments.
        fragments = tabNames.mapIndexedTo(ArrayList(tabNames.size)) { index, _ ->
            ItemListFragment().apply {
                arguments = bundleOf("position" to index)
                onLoadMore = DeferredAction(this@CarListView, index, 0)
                onItemClick = { item ->
                    this@CarListView.onItemClick?.invoke(index, item)
                }
                // The fragment's refresh value is cast to Int and forwarded; a non-Int value
                // throws ClassCastException.
                onRefresh = { this@CarListView.onRefresh?.invoke(it as Int) }
            }
        }

        // The view must sit in a FragmentActivity, or this cast throws.
        pagerAdapter = TabPagerAdapter(context as FragmentActivity)

        setupViewPager()
        setupTabLayout()
    }

    private fun setupViewPager() {
        binding.filterPager.apply {
            adapter = pagerAdapter
            // Keeps every tab's page alive. ViewPager2 rejects a limit of 0, so tabNames must not
            // be empty.
            offscreenPageLimit = fragments.size

            // Touch listener on the pager's inner RecyclerView
            (getChildAt(0) as? RecyclerView)?.addOnItemTouchListener(PagerSwipeListener(this))
        }
        pagerAdapter.setFragments(fragments)
    }

    private fun setupTabLayout() {
        TabLayoutMediator(
            binding.filterTabLayout,
            binding.filterPager
        ) { item, pos ->
            item.text = tabNames[pos].first
            // The optional Int in each pair is a text color for the tab view's second child,
            // applied only if that child is a TextView; null keeps the default color.
            tabNames[pos].second?.let { (item.view.getChildAt(1) as? TextView)?.setTextColor(it) }
            // The tag records the tab's position.
            item.tag = pos
        }.attach()

        binding.filterPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTabPosition = position
                onTabSelected?.invoke(position)
                // Reselects the tab strip to the pager's page.
                binding.filterTabLayout.selectTab(binding.filterTabLayout.getTabAt(position))
            }
        })
    }

    /**
     * Ignored until setupTabs has built the fragments; after that, index must lie within tabNames
     * or this throws.
     */
    fun updateTab(index: Int, extras: Pair<*, *>) {
        if (::fragments.isInitialized) {
            fragments[index].updateItems(extras, false)
        }
    }

    fun getSelectedTab(): Int {
        return binding.filterPager.currentItem
    }

    companion object {
        const val ZERO = 0
    }
}
