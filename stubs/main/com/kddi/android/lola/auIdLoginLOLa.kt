// Stand-in for the ID-login SDK's client class (a sign-in service, not rebuilt here). There is no
// real sign-in: login() hands back the ID token configured for this machine's account in the system
// property "card.lola.idToken" (the card API stand-in knows it), and the SDK's stored credential is
// kept in the app's shared preferences.
package com.kddi.android.lola

import android.content.Context
import android.os.Handler
import android.os.Looper

class auIdLoginLOLa {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Signs in and stores the credential; [callback] gets the ID token, or null when sign-in fails.
     * Like a real sign-in it answers later, on the main thread, not inside this call.
     */
    fun login(callback: (String?) -> Unit) {
        val idToken = System.getProperty(ID_TOKEN_PROPERTY)
        if (idToken != null) {
            preferences().edit().putString(KEY_ID_TOKEN, idToken).apply()
        }
        Handler(Looper.getMainLooper()).post { callback(idToken) }
    }

    /** The stored credential's ID token, or null when none is stored. */
    fun getIdToken(): String? = preferences().getString(KEY_ID_TOKEN, null)

    fun deleteData() {
        preferences().edit().clear().apply()
    }

    private fun preferences() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        const val ID_TOKEN_PROPERTY = "card.lola.idToken"
        private const val PREFERENCES = "lola_credential"
        private const val KEY_ID_TOKEN = "id_token"
    }
}
