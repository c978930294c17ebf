/*
 * Gives RxJava chains their background and main-thread schedulers through one injectable
 * interface.
 */
package com.velrodex.app.base.schedulers

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
