/*
 * Shows a vertical list of image strings passed in the launching intent, and titles the screen
 * with a car number when one is given. setupViews installs a CarImageAdapter whose differ compares
 * strings by equality. loadData reads the "car_images" and "car_number" extras and hands the list
 * to that adapter, so setupViews must run before loadData or the adapter cast fails.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.car.image

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.main.BaseActivity
import binding.CarImageListBinding
import androidx.activity.viewModels
import androidx.recyclerview.widget.AsyncDifferConfig
import app.main.BaseViewModel
import app.main.EmptyViewModel

class CarImageListActivity : BaseActivity() {
    override val viewModel: BaseViewModel by viewModels<EmptyViewModel>()

    override fun inflateBinding(): ViewBinding {
        return CarImageListBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        (binding as CarImageListBinding).rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding as CarImageListBinding).rv.adapter = CarImageAdapter(
            AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<String>() {
                // Item identity and content are both plain string equality, so two equal strings
                // count as the same item and never as a content change.
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem
            }).build()
        )
    }

    override fun handlePendingNavigation() {

    }

    override fun setupObservers() {

    }

    override fun loadData() {
        // Null when the launching intent has no "car_images" extra, and passed to setImages as it
        // is.
        val images = intent.getStringArrayListExtra("car_images")
        val carNumber = intent.getStringExtra("car_number")

        ((binding as CarImageListBinding).rv.adapter as CarImageAdapter).setImages(images)
        // The header title is set only when "car_number" is present; otherwise the layout's own
        // title stays.
        carNumber?.let { (binding as CarImageListBinding).header.setTitle(it) }
    }

    override fun closeScreen() {
        finish()
    }

}
