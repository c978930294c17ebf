/*
 * File link and name pair; both default to empty strings.
 */
package com.velrodex.app.data.model.response

data class ProfinityModel(var fileLink: String = "",
                          var fileName: String = "")
