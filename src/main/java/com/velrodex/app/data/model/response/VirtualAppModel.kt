/*
 * Pairs a user role and app id with that app's settings; a non-null AppSettings must also be
 * Serializable for this to serialize.
 */
package com.velrodex.app.data.model.response

import com.velrodex.app.data.model.response.v2.vapp.AppSettings
import java.io.Serializable

data class VirtualAppModel(var userRole: Int? = null,
                           var vAppId: String? = "",
                           var appSettings: AppSettings? = null

) : Serializable
