/*
 * Declares no members of its own, so only BaseViewActor's contract applies.
 */
package com.velrodex.app.module.privacy_policy

import com.velrodex.app.module.base.BaseViewActor

interface PrivacyPolicyFragmentViewActor : BaseViewActor
