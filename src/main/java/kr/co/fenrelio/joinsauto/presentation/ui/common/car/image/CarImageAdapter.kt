/*
 * Feeds a RecyclerView with the car's photos. setImages submits a list of strings, the ListAdapter
 * diffs it with the given config, and each row's ImageView is filled through ViewUtils.loadImage.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.car.image

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import kr.co.fenrelio.joinsauto.R

/** The car's photos, one full-width image a row. */
class CarImageAdapter(config: AsyncDifferConfig<String>) : ListAdapter<String, CarImageAdapter.Holder>(config) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * A null list clears the rows. A new list appears only once its diff completes.
     */
    fun setImages(images: List<String>?) = submitList(images)

    /**
     * The root of item_car_image must be an ImageView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_car_image, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        ViewUtils.loadImage(holder.image, getItem(position), null)
    }
}
