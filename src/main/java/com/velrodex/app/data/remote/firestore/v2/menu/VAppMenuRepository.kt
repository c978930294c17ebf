/*
 * Menu data for an app streams as lists of items; submenus are chosen by an id list, and the
 * banner comes as a String.
 */
package com.velrodex.app.data.remote.firestore.v2.menu

import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem
import io.reactivex.Observable

interface VAppMenuRepository {
    fun getAppMenu(appId: String, clientId: String): Observable<List<MenuItem>>
    fun getSubMenu(subMenuList: List<String>, appId: String, clientId: String): Observable<List<MenuItem>>
    fun getBannerImage(appId: String, subMenuList: List<String>): Observable<String>
}
