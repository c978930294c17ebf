/*
 * Shows contacts in a RecyclerView from two lists: a full copy and a visible, possibly filtered
 * copy. updateList fills both. localSearch rebuilds only the visible list from the full copy.
 * Binding rewrites the contact's image URL when needed, then fills the row through data binding. A
 * long press hands that row's contact to the callback.
 */
package com.velrodex.app.module.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.data.model.request.ContactModel
import java.util.Locale

class ContactAdapter(
	private val mViewModel: ContactViewModel,
	private val callback: ContactRelatedCallback
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var TAG = "ContactAdapter"
	/**
	 * Visible rows, read by getItemCount and onBindViewHolder; it may be a filtered subset of
	 * originalList.
	 */
	private val mMyContactList: ArrayList<ContactModel> = ArrayList()
	/**
	 * Unfiltered snapshot from the last updateList; localSearch only reads it, so clearing the
	 * search restores every contact.
	 */
	private val originalList: ArrayList<ContactModel> = ArrayList()
	val uniqueId = HashSet<String>()
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		val binding: ViewDataBinding =
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.row_item_contact,
				parent,
				false
			)
		return ViewHolder(binding)
	}

	fun updateList(list: List<ContactModel>) {
		mMyContactList.clear()
		originalList.clear()
		mMyContactList.addAll(list)
		originalList.addAll(list)
		notifyDataSetChanged()
	}

	/**
	 * Case-insensitive substring match on first name, last name, mobile or email; a null email
	 * never matches, and an empty keyword shows everything again. For example, "ANN" matches first
	 * name "Joanna".
	 */
	fun localSearch(searchedKeyWord: String) {
		this.mMyContactList.clear()
		if (searchedKeyWord.isNotEmpty()) {
			val newList = ArrayList<ContactModel>()
			originalList.filterTo(newList) {
				it.userFirstName.lowercase(Locale.ROOT)
						.contains(searchedKeyWord.lowercase(Locale.ROOT)) || it.userLastName.lowercase(Locale.ROOT)
					.contains(searchedKeyWord.lowercase(Locale.ROOT)) || it.userMobile.lowercase(Locale.ROOT)
					.contains(searchedKeyWord.lowercase(Locale.ROOT)) || it.userEmail?.lowercase(Locale.ROOT)
					?.contains(searchedKeyWord.lowercase(Locale.ROOT)) == true
			}
			this.mMyContactList.addAll(newList)
		} else
			this.mMyContactList.addAll(this.originalList)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return mMyContactList.size
	}

	/**
	 * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewholder: ViewHolder = holder as ViewHolder

		viewholder.bindData(mMyContactList.get(position))
		// The listener is set again on each bind, so a recycled row reports the contact at its
		// current position.
		viewholder.binding.root.setOnLongClickListener {
			callback.onContactLongClick(mMyContactList[position])
			true
		}

	}

	inner class ViewHolder(val binding: ViewDataBinding) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * Writes the rewritten image URL back onto the ContactModel itself, so later binds of the
		 * same object see the new value.
		 */
		fun bindData(itemData: ContactModel) {
			// With no image, a generated-image URL is built from the first name, then userName,
			// then email; a null userName goes straight to email.
			if (itemData.userImage.isBlank()) {
				if (itemData.userName != null) {
					if (!itemData.userFirstName.isBlank()) {
						itemData.userImage = "https://api.contacts.example/users/generatingImage?name=${
							itemData.userFirstName
						}"
					} else if (!itemData.userName.isBlank()) {
						itemData.userImage = "https://api.contacts.example/users/generatingImage?name=${
							itemData.userName
						}"
					} else {
						if (!itemData.userFirstName.isBlank()) {
							itemData.userImage = "https://api.contacts.example/users/generatingImage?name=${
								itemData.userFirstName
							}"
						} else {
							itemData.userImage =
								"https://api.contacts.example/users/generatingImage?name=${itemData.userEmail}"
						}
					}
				} else {
					itemData.userImage =
						"https://api.contacts.example/users/generatingImage?name=${itemData.userEmail}"
				}
			} else if (itemData.userImage.length>=22 && itemData.userImage.isNotBlank() && itemData.userImage.length>0 && ((itemData.userImage.length>=36 && itemData.userImage.substring(0, 36) == "https://api.adorable.io/avatars/285/") || itemData.userImage.substring(
					0,
					22
				) == "https://ui-avatars.com")) {
				// Reached when the stored image starts with one of two external avatar prefixes;
				// the length checks of 22 and 36 run first so substring cannot throw on shorter
				// strings.
				if (itemData.userName != null) {
					if (!itemData.userFirstName.isBlank()) {
						itemData.userImage = "https://api.contacts.example/users/generatingImage?name=${
							itemData.userFirstName
						}"
					} else if (!itemData.userName.isBlank()) {
						itemData.userImage = "https://api.contacts.example/users/generatingImage?name=${
							itemData.userName
						}"
					} else {
						itemData.userImage = "https://api.contacts.example/users/generatingImage?name=${
							itemData.userFirstName
						}"
					}
				} else {
					itemData.userImage =
						"https://api.contacts.example/users/generatingImage?name=${itemData.userEmail}"
				}
			}
			else if (itemData.userImage == "https://api.contacts.example/users/generatingImage?name=") {
				// A generated URL with an empty name is refilled with the email.
				itemData.userImage =
					"https://api.contacts.example/users/generatingImage?name=${itemData.userEmail}"
			}

			// data binding variable ids for the contact item and the view model
			binding.setVariable(4, itemData)
			binding.setVariable(6, mViewModel)
			// Applies the bindings now so that the manual text set below is not overwritten by a
			// later pending binding pass.
			binding.executePendingBindings()
			// The literal text "null" counts as no email; then the number is shown, e.g.
			// countryCode "+44" and mobile "7700" give "+44 7700".
			if (itemData.userEmail != null && itemData.userEmail!="null") {
				itemView.findViewById<TextView>(R.id.tvContactNumber).text =
					itemData.userEmail
			} else {
				itemView.findViewById<TextView>(R.id.tvContactNumber).text =
					itemData.countryCode + " " + itemData.userMobile
			}


		}

	}
}
