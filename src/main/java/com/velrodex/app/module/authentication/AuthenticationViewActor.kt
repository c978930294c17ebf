/*
 * A marker view actor that adds nothing to AuthenticationBaseViewActor.
 */
package com.velrodex.app.module.authentication

interface AuthenticationViewActor : AuthenticationBaseViewActor
