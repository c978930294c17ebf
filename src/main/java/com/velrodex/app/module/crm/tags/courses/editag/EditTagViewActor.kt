package com.velrodex.app.module.crm.tags.courses.editag

import com.velrodex.app.module.base.BaseViewActor

/**
 * Actor of the edit-tag screen; EditTagViewModel reports through its message LiveData only.
 */
interface EditTagViewActor : BaseViewActor
