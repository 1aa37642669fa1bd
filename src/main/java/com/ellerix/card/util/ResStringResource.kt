/*
 * Wraps a string resource id with format arguments, and resolves any argument that is itself a
 * StringResource before formatting.
 */
package com.ellerix.card.util

import android.content.Context

data class ResStringResource(private val resId: Int, private val params: List<Any> = emptyList()) :
    StringResource {

    override fun getString(context: Context): String {
        return if (params.isEmpty()) context.getString(resId) else {
            context.getString(resId, *params.map {
                // Nested resources resolve first, so create(id, ResStringResource(other)) formats
                // id with the text of other.
                if (it is StringResource) it.getString(context) else it
            }.toTypedArray())
        }
    }

    companion object {
        fun create(id: Int, vararg params: Any) =
            ResStringResource(id, params = params.toList())
    }
}
