/*
 * Shows virtual apps as rows with a name and a logo, and turns a choice into stored preferences
 * before handing control back to a listener. updateList fills both the shown list and a full copy,
 * and localSearch rebuilds the shown list from that copy, so filtering never loses entries. A row
 * click, or binding when the full list holds one entry, reaches gotoHome. gotoHome stores the
 * selection and its playback settings in PrefManager, then calls the listener's onClickItem.
 */
package com.velrodex.app.module.switchapp

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel

import java.util.Locale

/**
 * The listener passed in receives onClickItem once a virtual app has been chosen.
 */
class SwitchAppAdapter(listner : ItemAdapterListLister) : RecyclerView.Adapter<SwitchAppAdapter.ViewHolder>() {
    var TAG = "SwitchAppAdapter"
    /**
     * menuList is what the rows show; originalList keeps the last full list from updateList and is
     * what localSearch filters from.
     */
    private var menuList = arrayListOf<ClientModel>()
    private var originalList = arrayListOf<ClientModel>()
    var prefManage = PrefManager.getInstance()
    var mListner = listner
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(mClientListResponse: ClientModel, position: Int) {
            // With a single virtual app, select it right away
            if (originalList!!.size == 1) {
                // vappCountSize is set only on this path. With one entry the choice is made during
                // binding, without a tap, so the first bind of that row already leads home.
                prefManage.vappCountSize = 1
                prefManage.currentclientdata = mClientListResponse
                prefManage.selectedVappId = mClientListResponse.id
                mClientListResponse.appSettings?.let {
                    prefManage.autoNextLesson = it.autoNextLesson
                    prefManage.autoPlay = it.autoPlay
                    prefManage.playbackSpeed = it.playbackSpeed
                }
                gotoHome(mClientListResponse)
            }
            val title = itemView.findViewById<TextView>(R.id.tv_titletext)
            title.text = mClientListResponse.name
            Log.e(TAG, "bindItems: logo "+mClientListResponse.logo )
            // DiskCacheStrategy.ALL keeps both the source and the resized logo on disk for later
            // binds.
            Glide.with(itemView.context)
                .load(mClientListResponse.logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.iv_user_image))
            // The click stores the same values that gotoHome writes again; gotoHome then adds the
            // name and may replace the settings.
            itemView.setOnClickListener {
                prefManage.currentclientdata = mClientListResponse
                prefManage.selectedVappId = mClientListResponse.id
                mClientListResponse.appSettings?.let {
                    prefManage.autoNextLesson = it.autoNextLesson
                    prefManage.autoPlay = it.autoPlay
                    prefManage.playbackSpeed = it.playbackSpeed
                }
                gotoHome(mClientListResponse)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchAppAdapter.ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_switch_menuitem, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: SwitchAppAdapter.ViewHolder, position: Int) {
        holder.bindItems(menuList[position], position)
    }

    override fun getItemCount(): Int {
        return menuList!!.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<ClientModel>) {
        // Both lists are cleared before copying, so a second call replaces rather than appends,
        // and any active filter is dropped.
        menuList.clear()
        originalList.clear()
        menuList.addAll(list)
        originalList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun localSearch(searchedKeyWord: String) {
        menuList.clear()
        // Matching is a case-insensitive substring test under Locale.ROOT; for example, the
        // keyword "CAB" keeps an entry named "Cabin". An empty keyword restores every entry from
        // originalList.
        if (searchedKeyWord.isNotEmpty()) {
            menuList!!.addAll(originalList.filter {

                searchedKeyWord.lowercase(
                    Locale.ROOT
                ) in it.name!!.lowercase(
                    Locale.ROOT
                )
            })
        } else menuList.addAll(originalList)
        notifyDataSetChanged()
    }
    /**
     * Stores the chosen app and its name, resolves the playback settings, and only then notifies
     * the listener, so the listener sees every stored value.
     */
    internal fun gotoHome(
        mClientListResponse: ClientModel,
    ){
        Log.e("Home Selected App", "===> " + mClientListResponse.userId)
        prefManage.currentclientdata = mClientListResponse
        prefManage.selectedVappId = mClientListResponse.id
        prefManage.selectedVappName = mClientListResponse.name.toString()

        mClientListResponse?.let { it ->
            it.appSettings?.let {
                prefManage.autoNextLesson = it.autoNextLesson
                prefManage.autoPlay = it.autoPlay
                prefManage.playbackSpeed = it.playbackSpeed
            }
        }
        // Settings of the user's own virtual app entry take precedence
        prefManage.currentUserData?.let {
            // firstOrNull takes the first entry whose non-null vAppId equals the selected id. With
            // no match, the client's settings stay. Example: if the client has autoPlay true and
            // the user's entry has autoPlay false, the stored autoPlay ends false.
            val currentInfo = it.virtualAppIds.firstOrNull{
                it.vAppId != null && it.vAppId == mClientListResponse.id
            }
            currentInfo?.let {
                prefManage.currentvAppModel = it
                it.appSettings?.let {
                    prefManage.autoNextLesson = it.autoNextLesson
                    prefManage.autoPlay = it.autoPlay
                    prefManage.playbackSpeed = it.playbackSpeed
                }
            }
        }


        // The fragment listener uses titleBarColor as the new theme color.
        mListner.onClickItem(mClientListResponse.titleBarColor,mClientListResponse.userId)

    }
}
