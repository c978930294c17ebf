/*
 * Shows a searchable list of countries, with the row marked as current country drawn from its own
 * layout. updateList fills both the visible list and a master copy. localSearch always rebuilds
 * the visible list from that master copy, so successive searches never narrow one another. Taps on
 * either row type pass the Country to the adapter's listener.
 */
package com.velrodex.app.module.authentication.countryPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.data.model.custom.Country

class CountryPickAdapter(mlistner: ItemAdapterListLister) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the rows currently displayed, which may be a filtered subset.
     */
    private val mlist = ArrayList<Country>()
    /**
     * This holds the full set from the last updateList and is the only source localSearch filters
     * from.
     */
    private val mOrignallist = ArrayList<Country>()
    /**
     * Click lambdas read this property when the tap happens, so reassigning it also affects rows
     * that are already bound.
     */
    var mListner = mlistner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_current_country_picker, parent, false)
            ViewHolderCurrentCountry(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_country_picker, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Filling both lists from the same input clears any active search filter.
     */
    fun updateList(list: ArrayList<Country>) {
        mlist.clear()
        mOrignallist.clear()
        mlist.addAll(list)
        mOrignallist.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (mlist[position].isCurrentCountry) 1 else 0
    }

    /**
     * Matching is a case-insensitive substring test on the name, so "in" keeps both India and
     * Finland. An empty keyword restores everything. Every name must be non-null once a non-empty
     * search runs.
     */
    fun localSearch(searchedKeyWord: String) {
        mlist.clear()
        if(searchedKeyWord.isNotEmpty()){
            mlist.addAll(
                mOrignallist.filter {
                    it.name!!.lowercase().contains(searchedKeyWord.lowercase())
                }
            )
        }else{
            mlist.addAll(mOrignallist)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This test must mirror getItemViewType so each cast matches the holder that
        // onCreateViewHolder created for that type.
        if (mlist[position].isCurrentCountry) {
            (holder as ViewHolderCurrentCountry).bindItems(mlist.get(position), mListner)
        } else {
            (holder as ViewHolder).bindItems(mlist.get(position), mListner)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            mListResponse: Country,
            listner: ItemAdapterListLister
        ) {

            itemView.findViewById<TextView>(R.id.countryName).text = mListResponse.name
            // The phone code is shown with a leading plus sign.
            itemView.findViewById<TextView>(R.id.iso_code).text = "+" + mListResponse.phoneCode

            itemView.setOnClickListener { mListner.onClickItem(mListResponse) }

        }
    }

    inner class ViewHolderCurrentCountry(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            mListResponse: Country,
            listner: ItemAdapterListLister
        ) {

            itemView.findViewById<TextView>(R.id.tvCurrentCountry).text = mListResponse.name
            itemView.findViewById<TextView>(R.id.tvCurrentIso).text =
                "+" + mListResponse.phoneCode

            itemView.setOnClickListener { mListner.onClickItem(mListResponse) }
        }
    }
}
