/*
 * Stores the Application instance in a companion slot while it is constructed, so
 * applicationContext() works from anywhere afterwards.
 */
package com.ellerix.card

import android.app.Application
import android.content.Context

/**
 * The app's Application. It keeps itself so that code without a Context (AnalyticsUtil) can reach
 * the application context.
 */
class AupayApplication : Application() {

    init {
        instance = this
    }

    companion object {
        private lateinit var instance: AupayApplication

        /**
         * Throws if called before the Application is constructed, because instance is lateinit.
         */
        fun applicationContext(): Context = instance.applicationContext
    }
}
