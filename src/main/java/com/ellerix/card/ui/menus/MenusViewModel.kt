/*
 * Holds the menu screen's state. It exposes the Karte variables for the top and bottom menu areas
 * as LiveData, and two user-status flags read from AupayData on each access. Observers first see a
 * pair of nulls. The pair is filled only after checkKarteForMenu runs.
 */
package com.ellerix.card.ui.menus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.PersonFamily
import com.ellerix.card.util.TemporaryRegular
import javax.inject.Inject

class MenusViewModel @Inject constructor()
    : ViewModel() {

    /**
     * Starting with both values null lets observers get a value at once, before any lookup.
     */
    private val _karteForMenu = MutableLiveData<KarteForMenu>(KarteForMenu(null, null))
    val karteForMenu: LiveData<KarteForMenu> = _karteForMenu

    /**
     * 利用者区分が"本人"の場合
     */
    val isOwner: Boolean
        get() = AupayData.personFamily == PersonFamily.Owner

    /**
     * 仮申込済の場合
     */
    val isTemporary: Boolean
        get() = AupayData.temporaryRegular == TemporaryRegular.Temporary

    fun checkKarteForMenu() {
        // postValue lets this be called off the main thread. If calls come quickly, only the last
        // value may reach observers.
        _karteForMenu.postValue(KarteForMenu(KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.MENU_TOP), KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.MENU_BOTTOM)))
    }

}
