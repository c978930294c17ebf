/*
 * Marker actor for the change-language screen, adding nothing to AuthenticationBaseViewActor.
 */
package com.velrodex.app.module.chooseLanguage

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface ChangeLanguageViewActor : AuthenticationBaseViewActor
