/*
 * Base for screen view models that holds the screen's view actor through a weak reference. It
 * exposes LiveData for loading and messages, each created on first read, plus a read-only
 * swipe-refresh flag. Rx subscriptions are collected so they are all disposed together when the
 * view model is cleared. setViewActor must run before getViewActor or viewActor is read.
 */
package com.velrodex.app.module.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

abstract class BaseViewModel<N : BaseViewActor>(private val fireBaseRepository: FireBaseRepository, private val prefManager: PrefManager) :
    ViewModel() {

    /**
     * Held weakly so the view model, which can outlive the screen, does not keep the actor alive;
     * it is lateinit, so reading it before setViewActor throws.
     */
    private lateinit var mViewActor: WeakReference<N>

    private var loadingData: MutableLiveData<Boolean>? = null

    private var messageData: MutableLiveData<String>? = null

    /**
     * @return live data
     */
    val loading: MutableLiveData<Boolean>
        get() {
            // Created on the first read, so every later caller and observer gets the same
            // instance.
            if (loadingData == null) {
                loadingData = MutableLiveData()
            }
            return loadingData!!
        }

    /**
     * @return message data
     */
    val message: MutableLiveData<String>
        get() {
            if (messageData == null) {
                messageData = MutableLiveData()
            }
            return messageData!!
        }

    /**
     * Kept private and mutable; callers only see it through the read-only
     * isShowSwipeRefreshLayout.
     */
    private val showSwipeRefreshLayout = MutableLiveData<Boolean>()

    private val compositeDisposable = CompositeDisposable()

    val isShowSwipeRefreshLayout: LiveData<Boolean>
        get() = showSwipeRefreshLayout

    /**
     * @return preference manager
     */
    val sharedPreference: PrefManager
        get() = prefManager

    fun getViewActor(): N {
        // Throws if setViewActor was never called, because the lateinit field is read directly
        // here.
        return mViewActor.get() as N
    }

    var viewActor: N
        @JvmName("viewActorProperty") get() = getViewActor()
        @JvmName("viewActorProperty") set(value) = setViewActor(value)

    val viewActorForCongratsFrag: N?
        get() {
            // Returns null instead of throwing when no actor was set, since the lateinit access
            // error is caught, or when the actor has been collected.
            return try {
                mViewActor.get() ?: null
            } catch (e: java.lang.Exception) {
                null
            }
        }


    val viewActorForLoginPasscodeFrag: N?
        @JvmName("viewActorForLoginPasscodeFragProperty") get() = getViewActorForLoginPasscodeFrag()

    fun getViewActorForLoginPasscodeFrag(): N? {
        // Same null-returning read as viewActorForCongratsFrag, but it also prints the caught
        // exception's stack trace.
        return try {
            mViewActor.get() ?: null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun setViewActor(viewActor: N) {
        mViewActor = WeakReference(viewActor)
    }

    /**
     * Add composite disposable
     *
     * @param disposable disposable
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Disposes all added disposables
     */
    override fun onCleared() {
        // Disposing before super cancels every subscription added through addDisposable;
        // CompositeDisposable disposes anything added after this at once.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
