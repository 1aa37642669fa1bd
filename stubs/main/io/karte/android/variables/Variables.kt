// Stand-in for the Karte SDK's remote variables (an analytics/marketing service, not rebuilt
// here): no campaign is ever delivered, so every variable reads as unset (value null).
package io.karte.android.variables

object Variables {
    fun get(key: String): Variable = Variable(key, null)
}

class Variable(val name: String, val value: Any?)
