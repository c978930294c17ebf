/*
 * Holds one link record mapped from Firestore; defaults on every field give the no-argument
 * constructor that mapping needs, and Serializable lets it be passed whole.
 */
package com.velrodex.app.module.links

import com.google.firebase.firestore.IgnoreExtraProperties

import java.io.Serializable

/**
 * Properties in the stored document with no matching field are ignored during mapping.
 */
@IgnoreExtraProperties
data class LinksModel(var componentType: Int = 0,
                      var deeplink: String = "",
                      var deeplinkId: String = "",
                      var maxClicks:Int = 0,
                      var numberOfClicks:Int = 0,
                      var shortLink:String = "",
                      var status:Int = 0,
                      var timestamp:Long = 0,
                      var vAppId:String = "") :Serializable{}
