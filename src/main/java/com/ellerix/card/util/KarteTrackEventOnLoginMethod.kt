/*
 * Builds the tracking event record for a chosen login method: param and page come from string
 * resources, and event is the method's own label.
 */
package com.ellerix.card.util

import android.content.Context
import com.ellerix.card.R

data class KarteTrackEventOnLoginMethod(
    var param: String,
    var page: String,
    var event: String
){
    companion object{
        fun make(context : Context, loginMethod: LoginMethod) = KarteTrackEventOnLoginMethod(
            param = context.getString(R.string.karte_track_event_login_method_param),
            page = context.getString(R.string.karte_track_event_login_method_page),
            event = loginMethod.karteClickEventInfoName
        )
    }
}
