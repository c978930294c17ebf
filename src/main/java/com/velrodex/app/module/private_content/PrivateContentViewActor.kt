/*
 * Implemented by PrivateContentFragment; adds no members to BaseViewActor's contract.
 */
package com.velrodex.app.module.private_content

import com.velrodex.app.module.base.BaseViewActor

interface PrivateContentViewActor : BaseViewActor
