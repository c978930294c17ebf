/*
 * Pages PDF resources in a ViewPager, one card each showing the name, an optional size and a tint
 * from a fixed color string. updatePdfResources replaces the whole backing list and refreshes the
 * pager. A tap on a card passes its resource to whichever listener is set at that moment, so a
 * listener set after pages exist still applies.
 */
package com.velrodex.app.module.player_activity.v2

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.velrodex.app.data.model.response.PdfResourcesResponse
import com.velrodex.app.databinding.PdfDataViewBinding

class PdfLessonPagerAdapter(private val inflater: LayoutInflater, private val bgColor: String) : PagerAdapter() {

    private val pdfResources = mutableListOf<PdfResourcesResponse>()
    private var onClickListener: ((PdfResourcesResponse) -> Unit)? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PdfDataViewBinding.inflate(inflater, container, false)
        val pdfResource = pdfResources[position]
        binding.tvTitle.text = pdfResource.name
        // An empty size skips this line, so tvSize keeps the text the layout gives it.
        if (pdfResource.size != "") {
            binding.tvSize.text = "Download size: ${pdfResource.size}"
        }
        // Color.parseColor throws on a malformed bgColor, so every page inflation needs a valid
        // value such as "#1E88E5".
        binding.viewContent.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
        binding.viewContent.setOnClickListener {
            onClickListener?.invoke(pdfResource)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the root view itself, because instantiateItem returns it, so an identity
        // check is enough.
        return view == `object`
    }

    override fun getCount(): Int {
        return pdfResources.size
    }

    fun updatePdfResources(pdfList: List<PdfResourcesResponse>) {
        pdfResources.clear()
        pdfResources.addAll(pdfList)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (PdfResourcesResponse) -> Unit) {
        onClickListener = listener
    }
}
