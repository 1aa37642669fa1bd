/*
 * Builds Retrofit instances for any base URL, all sharing one Moshi converter with Kotlin
 * reflection support and one lazily created OkHttpClient.
 */
package com.ellerix.card.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BaseRetrofit {
    companion object {
        private val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        private val client: OkHttpClient by lazy {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            // The logging interceptor is added first, so it records each request before
            // UserAgentInterceptor runs.
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(UserAgentInterceptor())
                .build()
        }

        /**
         * If url has a path, it must end in '/', or Retrofit.Builder.baseUrl throws.
         */
        fun createRetrofit(url: String): Retrofit {
            return Retrofit.Builder().baseUrl(url)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(client)
                .build()
        }
    }
}
