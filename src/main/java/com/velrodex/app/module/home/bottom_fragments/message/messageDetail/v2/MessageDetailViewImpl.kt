/*
 * Wraps the generated binding for the message detail layout and implements MessageDetailView by
 * pushing strings, a formatted time, a header color and click handlers straight onto its widgets.
 * The host reads rootView to place the screen and calls the setters in any order; no state is held
 * beyond the binding.
 */
package com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrodex.app.databinding.V2MessageDetailViewBinding
import com.velrodex.app.util.Utility

class MessageDetailViewImpl(inflater: LayoutInflater, container: ViewGroup?) : MessageDetailView {

    /**
     * Inflated without attaching to container, so whoever hosts rootView adds it to a parent.
     */
    private val binding = V2MessageDetailViewBinding.inflate(inflater, container, false)

    override val rootView: View get() = binding.root

    override fun setTitle(title: String) {
        binding.titleText.text = title
    }

    override fun setMessageTitle(title: String) {
        binding.messageTitleText.text = title
    }

    override fun setMessageBody(body: String) {
        binding.descriptionText.text = body
    }

    override fun setTimestamp(timestamp: Long) {
        // The false flag and pattern are passed through to Utility.timeStampToDate unchanged.
        binding.timeText.text = Utility.timeStampToDate(false, timestamp, "MMM dd hh:mm a")
    }

    override fun setHeaderColor(color: Int) {
        // Toolbar and message info panel always share one color.
        binding.toolbarView.setBackgroundColor(color)
        binding.messageInfoView.setBackgroundColor(color)
    }

    override fun setAccessBtnVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden buttons take no layout space.
        binding.accessHereBtn1.visibility = if (visible) View.VISIBLE else View.GONE
        binding.accessHereBtn2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setOnAccessClickListener(listener: () -> Unit) {
        // Both access buttons call the same listener; calling this again replaces the listener on
        // each.
        binding.accessHereBtn1.setOnClickListener { listener() }
        binding.accessHereBtn2.setOnClickListener { listener() }
    }

    override fun setOnBackClickListener(listener: () -> Unit) {
        binding.backBtn.setOnClickListener { listener() }
    }
}
