/*
 * Carries a single nullable vAppId, empty by default, as a Serializable object.
 */
package com.velrodex.app.data.model.response

import java.io.Serializable

data class DynamicLinkVirtualAppModel(
    var vAppId: String? = ""
) : Serializable
