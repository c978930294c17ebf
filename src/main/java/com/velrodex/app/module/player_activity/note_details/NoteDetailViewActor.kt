package com.velrodex.app.module.player_activity.note_details

import com.velrodex.app.module.base.BaseViewActor
import com.velrodex.app.util.Utility

/**
 * Note detail screen; it also receives the edit-note dialog's results (Utility.showEditNotesDialog).
 */
interface NoteDetailViewActor : BaseViewActor, Utility.EditNoteDialogClickListeners {
    /**
     * Carries no argument, so the implementer must work out from its own state what was clicked.
     */
    fun onClick()
}
