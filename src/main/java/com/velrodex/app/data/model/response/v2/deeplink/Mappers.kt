/*
 * Copies a deep link entity into DeepLink with every field except status.
 */
package com.velrodex.app.data.model.response.v2.deeplink

import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLink

fun DeepLinkEntity.toDeepLink(): DeepLink {
    return DeepLink(componentType, deeplink, deeplinkId, shortLink, vAppId)
}
