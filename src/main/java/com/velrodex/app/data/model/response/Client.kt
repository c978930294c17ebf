/*
 * Plain mutable class, so equality is by reference; only description is non-null, the rest default
 * empty.
 */
package com.velrodex.app.data.model.response

class Client (var id: String? = "",
              var colorAccent: String? = "",
              var colorPriamary: String? = "",
              var colorPriamaryDark: String? = "",
              var description: String = "",
              var logo: String? = "")
