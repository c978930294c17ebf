package com.velrodex.app.module.player_activity.view_edit_notes

import com.velrodex.app.module.base.BaseViewActor

/**
 * Actor of the notes list (ViewEditNotesFragment); its view model calls nothing back.
 */
interface ViewEditNoteViewActor : BaseViewActor
