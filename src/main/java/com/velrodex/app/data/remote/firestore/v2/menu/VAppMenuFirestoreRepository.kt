/*
 * Reads menu items and a banner image from Firestore, where menus nest as repeated "menu"
 * subcollections under an app document. Every method wraps a snapshot listener in an Observable,
 * forwards each snapshot to the emitter and removes the listener when the subscriber disposes.
 * Menu queries keep only documents whose "virtualAppIds" array contains the client id. Sub-menu
 * and banner lookups walk a list of ids down the nesting. Documents whose "background" field is a
 * plain string are mapped through the alternate entity class before conversion to MenuItem.
 */
package com.velrodex.app.data.remote.firestore.v2.menu

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.data.model.response.BannerImage
import com.velrodex.app.data.model.response.v2.menu.MenuItemEntity
import com.velrodex.app.data.model.response.v2.menu.MenuItemEntityBadBackground
import com.velrodex.app.data.model.response.v2.menu.toMenuItem
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VAppMenuFirestoreRepository @Inject constructor(
    private val firestore: FirebaseFirestore
) : VAppMenuRepository {

    /**
     * Listens on menu/{appId}/menu and emits a fresh list on every snapshot. The stream ends only
     * on a listener error or on disposal.
     */
    override fun getAppMenu(
        appId: String,
        clientId: String
    ): Observable<List<MenuItem>> =
        Observable.create { emitter ->

            val registration = firestore.collection("menu")
                .document(appId)
                .collection("menu")
                .whereArrayContains("virtualAppIds", clientId)
                .addSnapshotListener { snapshot, exception ->

                    if (exception != null) {
                        // A listener error terminates the stream. The return skips reading a
                        // snapshot that is not valid alongside the error.
                        emitter.onError(exception)
                        return@addSnapshotListener
                    }

                    // A null snapshot that arrives without an exception emits nothing.
                    snapshot?.let { querySnapshot ->
                        if (querySnapshot.isEmpty) {
                            // An empty list is emitted so subscribers can clear previously shown
                            // items instead of keeping stale ones.
                            emitter.onNext(emptyList())
                        } else {

                            val result = arrayListOf<MenuItem>()

                            querySnapshot.forEach {
                                // Some documents store "background" as a plain string
                                val value: MenuItem = if (it.get("background") is String)
                                    // get returns the raw stored value, so the runtime type check
                                    // decides which entity class can deserialize the document.
                                    it.toObject(MenuItemEntityBadBackground::class.java).toMenuItem() else
                                    it.toObject(MenuItemEntity::class.java).toMenuItem()
                                result.add(value)
                            }

                            emitter.onNext(result)
                        }
                    }
                }

            // Without this, the Firestore listener would keep firing after the subscriber
            // disposes.
            emitter.setCancellable {
                registration.remove()
            }
        }

    /**
     * For subMenuList ["a", "b"], the query runs on menu/{appId}/menu/a/menu/b/menu. An empty list
     * queries the same collection as getAppMenu.
     */
    override fun getSubMenu(
        subMenuList: List<String>,
        appId: String,
        clientId: String
    ): Observable<List<MenuItem>> =

        Observable.create { emitter ->

            var collectionReference: CollectionReference? = firestore.collection("menu")
                .document(appId)
                .collection("menu")

            subMenuList.forEach {
                // Each id descends one level: into that document, then into its "menu"
                // subcollection.
                collectionReference = collectionReference?.document(it)?.collection("menu")
            }

            val registration = collectionReference?.let { collectionReference ->
                collectionReference
                    .whereArrayContains("virtualAppIds", clientId)
                    .addSnapshotListener { snapshot, exception ->

                        if (exception != null) {
                            emitter.onError(exception)
                            return@addSnapshotListener
                        }

                        snapshot?.let { querySnapshot ->
                            if (querySnapshot.isEmpty) {
                                emitter.onNext(emptyList())
                            } else {

                                val result = arrayListOf<MenuItem>()

                                querySnapshot.forEach {

                                    // Some documents store "background" as a plain string
                                    val value: MenuItem = if (it.get("background") is String)
                                        it.toObject(MenuItemEntityBadBackground::class.java)
                                            .toMenuItem() else
                                        it.toObject(MenuItemEntity::class.java).toMenuItem()
                                    result.add(value)
                                }
                                emitter.onNext(result)
                            }
                        }
                    }
            }

            // The safe call matches the nullable registration produced by the let above.
            emitter.setCancellable {
                registration?.remove()
            }
        }

    /**
     * Walks documents rather than collections. ["a"] reads the document menu/{appId}/menu/a, and
     * an empty list reads menu/{appId} itself. The listener is not filtered by client id.
     */
    override fun getBannerImage(
        appId: String,
        subMenuList: List<String>
    ): Observable<String> =
        Observable.create { emitter ->
            var documentReference: DocumentReference = firestore.collection("menu")
                .document(appId)

            subMenuList.forEach {
                documentReference = documentReference.collection("menu").document(it)
            }

            val registration = documentReference.addSnapshotListener { snapshot, exception ->
                if (exception != null) {
                    emitter.onError(exception)
                    return@addSnapshotListener
                }

                if (snapshot != null && snapshot.exists()) {
                    // toObject returns a nullable value, and the cast asserts it is present once
                    // exists() has passed.
                    val bannerImage = snapshot.toObject(BannerImage::class.java) as BannerImage
                    emitter.onNext(bannerImage.image)
                } else {
                    // A missing document emits an empty string instead of an error, so the stream
                    // stays open and a later snapshot can still deliver an image.
                    emitter.onNext("")

                }
            }

            emitter.setCancellable {
                registration.remove()
            }
        }

}
