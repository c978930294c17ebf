/*
 * Binds one home-menu entry into a list row: background colour, title, subtitle, a rounded
 * thumbnail, a click callback, and for courses with progress, a tinted percentage bar. Colours
 * arrive as strings and are parsed on every bind. Row identity for list diffing comes from the
 * item id, and whether the row must be rebound comes from equality of the whole MenuItem.
 */
package com.velrodex.app.module.home.bottom_fragments.home.v2.item

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velrodex.app.R
import com.velrodex.app.base.util.convertDpToPixels
import com.velrodex.app.databinding.V2BottomHomeContentItemViewBinding
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.background
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.description
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.id
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.isCourse
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.name
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.progress
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.thumbnail
import com.xwray.groupie.viewbinding.BindableItem

class MenuGroupieItem(
    private val menuItem: MenuItem,
    private val bgColor: String,
    private val progressColor: String,
    private val onClickListener: () -> Unit
) :
    BindableItem<V2BottomHomeContentItemViewBinding>() {
    override fun getLayout(): Int = R.layout.v2_bottom_home_content_item_view
    override fun initializeViewBinding(view: View): V2BottomHomeContentItemViewBinding {
        return V2BottomHomeContentItemViewBinding.bind(view)
    }

    override fun bind(viewBinding: V2BottomHomeContentItemViewBinding, position: Int) {
        // The bgColor string is parsed only when background() is true, and Color.parseColor throws
        // IllegalArgumentException for a string it cannot read; other rows fall back to white.
        val backgroundColor = if (menuItem.background()) {
                Color.parseColor(bgColor)
            } else {
            Color.WHITE
        }
        viewBinding.root.setBackgroundColor(backgroundColor)
        viewBinding.titleText.text = menuItem.name()
        viewBinding.subtitleText.text = menuItem.description()
        // The corner radius is fixed at 10 dp, converted to pixels for this row's context so
        // corners look alike across screen densities.
        val roundedCorners = RoundedCorners(10f.convertDpToPixels(viewBinding.root.context).toInt())
        Glide.with(viewBinding.root.context)
            .load(menuItem.thumbnail())
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(), roundedCorners
                    )
                )
            )
            .into(viewBinding.thumbnail)
        // Rebinding replaces the listener, so a recycled view never keeps a previous item's click.
        viewBinding.root.setOnClickListener { onClickListener() }
        // Progress shows only for a course with progress above zero; a course at 0 or any
        // non-course hides both views.
        val showProgress = menuItem.isCourse && menuItem.progress() > 0
        // Visibility is set in both branches because recycled views may still carry the state of
        // an earlier row.
        viewBinding.progressBox.visibility = if (showProgress) VISIBLE else GONE
        viewBinding.pctText.visibility = if (showProgress) VISIBLE else GONE
        if (showProgress) {
            val colorCode = Color.parseColor(progressColor)
            // A progress of 45 shows as "45%".
            viewBinding.pctText.text = menuItem.progress().toString().plus("%")
            // The animated setProgress overload exists only from API 24 (N); older devices set the
            // value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewBinding.progressBar.setProgress(menuItem.progress(), true)
            } else {
                viewBinding.progressBar.progress = menuItem.progress()
            }
            viewBinding.pctText.setTextColor(colorCode)
            viewBinding.progressBar.progressTintList = ColorStateList.valueOf(colorCode)
        }

    }

    /**
     * Same id means same row, which lets a diff treat it as a moved or changed row rather than a
     * removal plus an insertion.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return if (other is MenuGroupieItem) {
            menuItem.id() == other.menuItem.id()
        } else super.isSameAs(other)
    }

    /**
     * Whole-object equality decides whether a row that kept its id needs rebinding.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        return if (other is MenuGroupieItem) {
            menuItem == other.menuItem
        } else super.hasSameContentAs(other)
    }
}
