/*
 * Multi-choice dialog over every track of a MappedTrackInfo. createForMappedTrackInfo flattens
 * renderers, groups and tracks into one list and ticks all entries; the dialog shows one label per
 * entry and keeps the ticks in a parallel boolean array. After OK, getIsDisabled and getOverrides
 * read those ticks per renderer to turn them into track-selector settings, and
 * createForTrackSelector performs that step itself on the player's selector.
 */
package com.velrodex.app.module.player_activity.trackeChanger

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo

/**
 * Lets the user tick the tracks of a download (DownloadTracker's start-download helper) or of the
 * playing lesson (the player's "resolution" action). Every track starts ticked; a renderer with no ticked track is disabled, the ticked tracks of a group
 * become that group's override.
 */
class TrackSelectionDialog : DialogFragment() {

    private var mappedTrackInfo: MappedTrackInfo? = null
    private var onClickListener: DialogInterface.OnClickListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /** One entry per track: renderer, group and track index. */
    private val tracks = ArrayList<IntArray>()
    /**
     * Indexed like tracks; the factory replaces it with an all-true array of the same size, and
     * the tick handler updates it in place.
     */
    private var checked = BooleanArray(0)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // labels is indexed like tracks and checked, so the which index of a tick maps straight
        // back to one track.
        val labels = tracks.map { (renderer, group, track) ->
            label(mappedTrackInfo!!.getTrackGroups(renderer)[group].getFormat(track))
        }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok, onClickListener)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    /**
     * True when no entry of this renderer is ticked; a renderer with no tracks also counts as
     * disabled, since none() over no matching entries is true.
     */
    fun getIsDisabled(rendererIndex: Int): Boolean =
        tracks.indices.none { tracks[it][0] == rendererIndex && checked[it] }

    /**
     * Ticked tracks of the renderer grouped by group index, one override per group in first-seen
     * order; ticks at (1,0,0), (1,0,2) and (1,2,1) give an override for group 0 with tracks 0 and
     * 2 and one for group 2 with track 1.
     */
    fun getOverrides(rendererIndex: Int): List<SelectionOverride> =
        tracks.indices.filter { tracks[it][0] == rendererIndex && checked[it] }
            .groupBy({ tracks[it][1] }, { tracks[it][2] })
            .map { (group, picked) -> SelectionOverride(group, *picked.toIntArray()) }

    /**
     * Joins whichever of label, height, bitrate and language are known; height 720 and bitrate
     * 2500000 with no label or language give "720p, 2500 kbps". If none is known, the MIME type is
     * used, then "Track".
     */
    private fun label(format: Format): String = listOfNotNull(
        format.label,
        format.height.takeIf { it != Format.NO_VALUE }?.let { "${it}p" },
        format.bitrate.takeIf { it != Format.NO_VALUE }?.let { "${it / 1000} kbps" },
        format.language
    ).joinToString(", ").ifEmpty { format.sampleMimeType ?: "Track" }

    companion object {
        fun createForMappedTrackInfo(
            mappedTrackInfo: MappedTrackInfo,
            onClickListener: DialogInterface.OnClickListener,
            onDismissListener: DialogInterface.OnDismissListener
        ): TrackSelectionDialog = TrackSelectionDialog().apply {
            this.mappedTrackInfo = mappedTrackInfo
            this.onClickListener = onClickListener
            this.onDismissListener = onDismissListener
            // Walks renderers, then groups, then tracks, so the entries of one renderer are
            // contiguous and its groups appear in ascending order.
            for (renderer in 0 until mappedTrackInfo.rendererCount) {
                val groups = mappedTrackInfo.getTrackGroups(renderer)
                for (group in 0 until groups.length) {
                    for (track in 0 until groups[group].length) tracks.add(intArrayOf(renderer, group, track))
                }
            }
            checked = BooleanArray(tracks.size) { true }
        }

        /** For the player's current tracks; OK applies the choice to trackSelector. Null before tracks are known. */
        fun createForTrackSelector(trackSelector: DefaultTrackSelector): TrackSelectionDialog? {
            val info = trackSelector.currentMappedTrackInfo ?: return null
            // lateinit lets the OK listener refer to the dialog it is passed into; the listener
            // can only run after the assignment below has completed.
            lateinit var dialog: TrackSelectionDialog
            dialog = createForMappedTrackInfo(info, { _, _ ->
                trackSelector.parameters = trackSelector.buildUponParameters().apply {
                    for (renderer in 0 until info.rendererCount) {
                        // Each renderer is enabled or disabled from the ticks and cleared of old
                        // overrides; only the first group's override is then applied, so ticks in
                        // other groups of the same renderer have no effect on this path.
                        setRendererDisabled(renderer, dialog.getIsDisabled(renderer)).clearSelectionOverrides(renderer)
                        dialog.getOverrides(renderer).firstOrNull()
                            ?.let { setSelectionOverride(renderer, info.getTrackGroups(renderer), it) }
                    }
                }.build()
            }, {})
            return dialog
        }
    }
}
