/*
 * Immutable data class of six non-null strings defaulting to empty; equality and copy cover every
 * field.
 */
package com.velrodex.app.data.model.response

data class BannerImage (val description: String = "",
                        val image: String = "",
                        val link: String = "",
                        val name: String = "",
                        val type: String = "",
                        val userId: String = "")
