package com.velrodex.app.module.crm.tags.tagfragment.createtag

import com.velrodex.app.module.base.BaseViewActor

/**
 * Actor of the Create tab; CreateTagViewModel reports through its message LiveData only.
 */
interface CreateTagViewActor : BaseViewActor
