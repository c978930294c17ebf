/*
 * Maps each document of a menu query to a MenuList and tags it with its document id and the path
 * of its own child menu collection. The whole list then goes to the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.util.FirebaseNetworkCallBack

class InnerPageSuccessListener(private val menuItem : MenuList, private val callBack: FirebaseNetworkCallBack) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(menuItemValue: QuerySnapshot?) {
        if (menuItemValue != null && !menuItemValue.isEmpty) {
            val list = arrayListOf<MenuList>()
            for (document in menuItemValue.documents) {
                val item = document.toObject(MenuList::class.java)!!
                item.menuRefid = document.id
                // Nests the path under the parent's: a parent menuRef of "menus/a/menu" and a
                // document id of "b" give "menus/a/menu/b/menu".
                item.menuRef = "${menuItem.menuRef}/${document.id}/menu"

                list.add(item)
            }

            callBack.onSuccess(list)
        } else {
            callBack.onSuccess(arrayListOf<MenuList>())
        }
    }
}
