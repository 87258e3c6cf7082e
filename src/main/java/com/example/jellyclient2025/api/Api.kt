/*
 * Declares the Retrofit interfaces for the media server and for the favourites backend, and builds
 * their clients over one shared OkHttp client. retrofit turns an address and an interface into a
 * client. BackendRetrofitClient calls retrofit lazily and keeps the result until the backend
 * address in UserPreferences changes, so its prefs must be set before api is first read.
 */
package com.example.jellyclient2025.api

import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import settings.UserPreferences

/** The media server's API. */
interface JellyfinApi {
    /**
     * Declared without Response, so Retrofit throws HttpException on a non-2xx answer such as a
     * wrong password, and an I/O exception when nothing answers; MainViewModel.signIn tells the
     * two apart.
     */
    @POST("Users/AuthenticateByName")
    suspend fun authenticate(@Body request: AuthRequest): AuthResponse

    @GET("Users/{userId}/Items")
    suspend fun items(@Path("userId") userId: String, @QueryMap query: Map<String, String>): Response<ItemsResponse>

    @GET("Users/{userId}/Items/{itemId}")
    suspend fun item(@Path("userId") userId: String, @Path("itemId") itemId: String): Response<JellyfinItemDetailFull>

    /**
     * Limit goes into the query string; MediaRepository.getSimilarItems passes 12.
     */
    @GET("Items/{itemId}/Similar")
    suspend fun similar(@Path("itemId") itemId: String, @Query("userId") userId: String, @Query("Limit") limit: Int): Response<ItemsResponse>

    @GET("Genres")
    suspend fun genres(@Query("userId") userId: String): ItemsResponse

    /**
     * PositionTicks counts 100-nanosecond ticks; MediaRepository.reportProgress converts from
     * milliseconds.
     */
    @POST("Users/{userId}/PlayingItems/{itemId}/Progress")
    suspend fun progress(@Path("userId") userId: String, @Path("itemId") itemId: String, @Query("PositionTicks") ticks: Long): Response<Unit>

    @GET("System/Info/Public")
    suspend fun publicInfo(): Response<Unit>
}

/** The backend proxy that keeps favourites. */
interface BackendApi {
    @POST("api/favorites/toggle")
    suspend fun toggleFavoriteProxy(@Body request: FavoriteToggleRequest): Response<FavoriteToggleResponse>
}

/** One HTTP client, its connections and threads shared by every API. */
val http = OkHttpClient()

fun <T> retrofit(address: String, api: Class<T>): T = Retrofit.Builder()
    .baseUrl(address.trimEnd('/') + "/")
    .client(http)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(api)

/** The backend client, built for the backend address setting and built again when it changes. */
object BackendRetrofitClient {
    // Must be assigned before api is read, or the lateinit access throws; MainActivity.onCreate
    // assigns it.
    lateinit var prefs: UserPreferences
    // Holds the address the cached client was built for, paired with that client; null until the
    // first read.
    private var built: Pair<String, BackendApi>? = null

    val api: BackendApi
        get() {
            val address = prefs.backendAddress
            // Reuses the cached client only while the address is unchanged; otherwise it builds a
            // new one and caches it. A test that rewrites the backend setting between two toggles
            // therefore reaches the new address on the next read.
            return built?.takeIf { it.first == address }?.second
                ?: retrofit(address, BackendApi::class.java).also { built = address to it }
        }
}
