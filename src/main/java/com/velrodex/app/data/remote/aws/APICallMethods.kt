/*
 * Declares the Retrofit endpoints used to reach the account, contact, messaging, page and
 * notification servers. Each method returns an RxJava Single (createActivity returns a
 * Completable) that performs a POST only when subscribed, with Gson turning the body object into
 * JSON and the reply into the response type. Methods with a path in @POST resolve it against the
 * base URL of the Retrofit instance that creates them. Methods with an @Url parameter take their
 * target per call instead, which lets one client reach other servers.
 */
package com.velrodex.app.data.remote.aws

import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.request.CreateContactRequest
import com.velrodex.app.data.model.request.PageRequest
import com.velrodex.app.data.model.request.server.EmailPhoneVerifyRequest
import com.velrodex.app.data.model.request.server.ForgotPasswordRequest
import com.velrodex.app.data.model.request.server.LoginRecoveryEmailRequest
import com.velrodex.app.data.model.request.server.NotificationRequest
import com.velrodex.app.data.model.request.server.RecoveryEmailRequest
import com.velrodex.app.data.model.request.server.RecoveryEmailRequestWithoutVapp
import com.velrodex.app.data.model.request.server.RegisterMobile
import com.velrodex.app.data.model.request.server.RegisterMobileWithoutVapp
import com.velrodex.app.data.model.request.server.SendEmailModel
import com.velrodex.app.data.model.response.CreateContactResponse
import com.velrodex.app.data.model.response.NotificationResponse
import com.velrodex.app.data.model.response.PageRequestResponse
import com.velrodex.app.data.model.response.RecoveryEmailResponse
import com.velrodex.app.data.model.response.server.EmailPhoneVerifyResponse
import com.velrodex.app.data.model.response.server.ForgotPasswordResponse
import com.velrodex.app.data.model.response.server.RegisterResponse
import com.velrodex.app.data.model.response.server.SendEmailResponse
import com.velrodex.app.data.remote.api.model.request.ActivityBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Nothing here runs on its own: APIHandler builds the implementation with retrofit.create, and
 * every method turns into one HTTP request per subscription.
 */
interface APICallMethods {

    /**
     * Shares its path with recoveryEmail, so the server gets whichever JSON shape the chosen
     * request type produces.
     */
    @POST("users/recoveryEmail")
    fun recoveryEmailWithoutVapp(@Body emailPhoneVerifyModel: RecoveryEmailRequestWithoutVapp): Single<RecoveryEmailResponse>

    @POST("users/update/email_phone")
    fun updatePhoneEmail(@Body emailPhoneVerifyModel: EmailPhoneVerifyRequest): Single<EmailPhoneVerifyResponse>

    /**
     * Same endpoint as recoveryEmailWithoutVapp but with a RecoveryEmailRequest body.
     */
    @POST("users/recoveryEmail")
    fun recoveryEmail(@Body emailPhoneVerifyModel: RecoveryEmailRequest): Single<RecoveryEmailResponse>

    /**
     * Posts the ForgotPasswordRequest to the reset_password path and maps the reply to
     * ForgotPasswordResponse.
     */
    @POST("users/reset_password")
    fun forgotPassword(@Body emailPhoneVerifyModel: ForgotPasswordRequest): Single<ForgotPasswordResponse>

    //TODO use same recovery email api.
    //From dynamic server
    @POST
    fun recoveryEmail2(
        @Url url: String,
        @Body emailPhoneVerifyModel: LoginRecoveryEmailRequest
    ): Single<RecoveryEmailResponse>


    //Create contact
    @POST("users/create")
    fun createContact(@Body mcreateContactRequest: CreateContactRequest): Single<CreateContactResponse>

    //Update contact
    @POST
    fun updateContact(
        @Url url: String,
        @Body contactModel: ContactModel
    ): Single<CreateContactResponse>

    //Create User/Register url
    @POST
    fun createUserWithoutVapp(
        @Url url: String,
        @Body regsiterModel: RegisterMobileWithoutVapp
    ): Single<RegisterResponse>

    //Create User/Register url
    @POST
    fun createUser(
        @Url url: String,
        @Body regsiterModel: RegisterMobile
    ): Single<RegisterResponse>


    //Common api you can send email OR SMS by sendEmailModel
    @POST("enrollcourse/email/send")
    fun sendEmail(@Body sendEmailModel: SendEmailModel): Single<SendEmailResponse>

    /**
     * Takes the same SendEmailModel as sendEmail and differs only in path, so one body object can
     * be sent through either route.
     */
    @POST("enrollcourse/message/send")
    fun sendMessage(@Body sendEmailModel: SendEmailModel): Single<SendEmailResponse>


    @POST
    fun pageRequest(
        @Url url: String,
        @Body pageRequest: PageRequest
    ): Single<PageRequestResponse>


    //Activities
    @POST
    fun createActivity(
        @Url url: String,
        @Body datum: ActivityBody
    ): Completable

    /**
     * The serverkey string is sent unchanged as the Authorization header value, so callers must
     * pass the complete value the push server expects.
     */
    @POST
    fun sendPushNotification(
        @Header("Authorization") serverkey: String,
        @Url url: String,
        @Body notificationRequest: NotificationRequest
    ): Single<NotificationResponse>

    /**
     * Has the same signature and behaviour as sendPushNotification; only the url and
     * NotificationRequest the caller passes set it apart.
     */
    @POST
    fun notifyOwnerEmptyHome(
        @Header("Authorization") serverkey: String,
        @Url url: String,
        @Body notificationRequest: NotificationRequest
    ): Single<NotificationResponse>
}
