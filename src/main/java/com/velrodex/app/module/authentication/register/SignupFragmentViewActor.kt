/*
 * Sign-up screen actor that adds nothing to AuthenticationBaseViewActor.
 */
package com.velrodex.app.module.authentication.register

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface SignupFragmentViewActor : AuthenticationBaseViewActor
