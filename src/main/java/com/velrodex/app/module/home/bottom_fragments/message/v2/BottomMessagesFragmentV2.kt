/*
 * Shows the user's notifications as a swipeable list and sends every user action on it to the view
 * model, which owns the data. The fragment builds its view in onCreateView, then onViewCreated
 * wires the swipe, tap, long-press and star callbacks and observes the view model's loading flag
 * and notification list to switch between the progress bar, the list and the empty screen. A long
 * press opens a bottom sheet of per-item actions, and deleting from it goes through a confirmation
 * dialog first. A tap replaces the activity's content with the message detail screen.
 */
package com.velrodex.app.module.home.bottom_fragments.message.v2

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.module.base.inflate
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailFragment
import com.velrodex.app.util.swipecontrollers.SwipeController
import com.velrodex.app.util.swipecontrollers.SwipeControllerActions
import javax.inject.Inject

class BottomMessagesFragmentV2 : Fragment() {

    private lateinit var bottomMessagesView: BottomMessagesViewV2

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy and reads vmFactory only on first access, so the factory must already
     * be injected by then.
     */
    private val vm: BottomMessagesViewModelV2 by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so vmFactory is set before anything can touch vm.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new view object is built on every view creation, and its root becomes the fragment's
        // view.
        bottomMessagesView = BottomMessagesViewV2Impl(inflater, container)
        return bottomMessagesView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        // Starts in the loading state with the empty screen hidden until the first list value
        // arrives.
        bottomMessagesView.setProgressBarVisibility(true)
        bottomMessagesView.setEmptyScreenVisibility(false)

        bottomMessagesView.setSwipeController(SwipeController(object : SwipeControllerActions() {
            override fun onLeftClicked(position: Int) {
                // The position is resolved against the active items only. For example, with [A
                // active, B inactive, C active], position 1 gives C.
                val removedItem = vm.notificationList.value?.filter { it.active }?.get(position)
                removedItem?.let { item ->
                    vm.setNotificationActiveStatus(item.notificationID, false)
                    // The item is deactivated at once, and UNDO sets the same ID back to active
                    // rather than delaying the removal.
                    Snackbar.make(
                        bottomMessagesView.rootView,
                        "Removed from list!",
                        Snackbar.LENGTH_LONG
                    )
                        .setAction("UNDO") { vm.setNotificationActiveStatus(item.notificationID, true) }
                        .setActionTextColor(Color.YELLOW)
                        .show()
                }
            }
        }, resources))

        bottomMessagesView.setOnMessageClickListener { messageData ->
            navigateToMessageDetailView(messageData)
        }
        bottomMessagesView.setOnLongClickListener { messageData ->
            openNotificationActionDialog(messageData)
        }

        // The new starred value is the negation of the item's current one.
        bottomMessagesView.setOnStarClickListener { messageData ->
            vm.setNotificationStarredStatus(messageData.notificationID, !messageData.starred)
        }

        // The fetch starts before the observers are attached. LiveData hands an observer the
        // latest value when it starts observing, so an early result is still shown.
        vm.getNotifications()
        vm.loading.observe(viewLifecycleOwner, Observer { visibility ->
            bottomMessagesView.setProgressBarVisibility(visibility)
        })
        vm.notificationList.observe(viewLifecycleOwner, Observer {
            // A null or empty list shows the empty screen and hides the list. Otherwise the data
            // is set before the list is made visible.
            if (it.isNullOrEmpty()) {
                Log.e("TAG", "onViewCreated: called null", )
                bottomMessagesView.setEmptyScreenVisibility(true)
                bottomMessagesView.setMessagesVisibility(false)
            } else {
                Log.e("TAG", "onViewCreated: called not null", )
                bottomMessagesView.setMessages(it)
                bottomMessagesView.setMessagesVisibility(true)
                bottomMessagesView.setEmptyScreenVisibility(false)
            }
        })
    }

    /**
     * Every label reflects the item's state when the sheet opens, and each action sends the
     * opposite value and then closes the sheet.
     */
    private fun openNotificationActionDialog(notificationItem: NotificationItem) {

        val notificationActionDialog = BottomSheetDialog(
            requireActivity(),
            R.style.MyBottomSheetDialogTheme
        )
        // The layout is inflated against the fragment's root view and then handed to the dialog as
        // its content.
        val notificationActionView =
            (view as ViewGroup).inflate(R.layout.bottom_view_layout_notification_action)

        notificationActionView.run {
            // The favorite action is only offered to user role 3
            val role: Int = vm.userRole
            // For any other role, both the favorite row and the view with ID above_fav are hidden.
            // The favorite listener below is still set but cannot be reached while the row is
            // gone.
            if(role == 3){
                this.findViewById<TextView>(R.id.tvStarUnStar).visibility = View.VISIBLE
                this.findViewById<View>(R.id.above_fav).visibility = View.VISIBLE
            }else{
                this.findViewById<TextView>(R.id.tvStarUnStar).visibility = View.GONE
                this.findViewById<View>(R.id.above_fav).visibility = View.GONE
            }

            val tvMarkRead = this.findViewById<TextView>(R.id.tvMarkRead)
            // For example, an item with read = true shows "Mark Unread" and sends false when
            // tapped.
            tvMarkRead.text = if(notificationItem.read) "Mark Unread" else "Mark Read"
            tvMarkRead.setOnClickListener {
                vm.setNotificationReadStatus(notificationItem.notificationID, !notificationItem.read)
                notificationActionDialog.dismiss()
            }

            val tvMarkImportant = this.findViewById<TextView>(R.id.tvImportantMessage)
            tvMarkImportant.text = if(notificationItem.starred) "Mark Not Important" else "Mark Important"
            tvMarkImportant.setOnClickListener {
                vm.setNotificationStarredStatus(notificationItem.notificationID, !notificationItem.starred)
                notificationActionDialog.dismiss()
            }

            val tvStarUnStar = this.findViewById<TextView>(R.id.tvStarUnStar)
            tvStarUnStar.text = if(notificationItem.favorite) "Remove Favorite" else "Mark Favorite"
            tvStarUnStar.setOnClickListener {
                vm.setNotificationFavoriteStatus(notificationItem.notificationID, !notificationItem.favorite)
                notificationActionDialog.dismiss()
            }

            this.findViewById<TextView>(R.id.tvCloseAction).setOnClickListener {
                notificationActionDialog.dismiss()
            }

            // Delete does not act directly. It opens the confirmation dialog and closes the sheet
            // right away.
            this.findViewById<TextView>(R.id.tvDeleteMessage).setOnClickListener {
                showDeleteConfirmationDialog(notificationItem.notificationID)
                notificationActionDialog.dismiss()
            }

            notificationActionDialog.setContentView(this)
            notificationActionDialog.show()
        }
    }


    /**
     * Delete here means deactivation, the same call the swipe makes, but with no undo offered.
     */
    private fun showDeleteConfirmationDialog(notificationId: String) {
        // This value is put into a font color tag, so both button labels are drawn in the app
        // theme color.
        val colorCode = Velrodex.appthemeColor
        // The dialog cannot be cancelled, so only Yes or No closes it.
        AlertDialog.Builder(requireActivity())
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setMessage("Do you really want to delete this?")
            .setCancelable(false)
            .setPositiveButton(
                HtmlCompat.fromHtml(
                    "<font color='$colorCode'>Yes</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            ) { _, _ ->
                vm.setNotificationActiveStatus(notificationId, false)
            }
            .setNegativeButton(
                HtmlCompat.fromHtml(
                    "<font color='$colorCode'>No</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * The detail fragment replaces everything in the activity's content container. It is added to
     * the back stack, so Back returns to this list.
     */
    private fun navigateToMessageDetailView(notificationItem: NotificationItem) {
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, though it may then be lost if that state is restored.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                android.R.id.content,
                MessageDetailFragment.newInstance(notificationItem)
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

}
