/*
 * Gson models for the JSON the two APIs exchange; each field's @SerializedName gives its wire key.
 * Every field of the response types, except those of AuthUser and AuthResponse, has a default.
 * Kotlin therefore gives those classes a no-argument constructor, and Gson leaves a missing key at
 * its null, false or empty default instead of failing.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

// The media server's JSON is PascalCase; the backend's favourite toggle is camelCase.

data class UserData(@SerializedName("IsFavorite") val isFavorite: Boolean = false)

data class JellyfinItem(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("ProductionYear") val productionYear: Int? = null,
    @SerializedName("UserData") val userData: UserData? = null
)

data class Person(@SerializedName("Name") val name: String? = null)

data class JellyfinItemDetailFull(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("ProductionYear") val productionYear: Int? = null,
    @SerializedName("Overview") val overview: String? = null,
    @SerializedName("People") val people: List<Person>? = null,
    @SerializedName("UserData") val userData: UserData? = null
)

/**
 * Items defaults to an empty list, so MediaRepository.getGenres returns an empty list when the key
 * is absent.
 */
data class ItemsResponse(@SerializedName("Items") val items: List<JellyfinItem> = emptyList())

data class AuthRequest(@SerializedName("Username") val username: String, @SerializedName("Pw") val pw: String)

data class AuthUser(@SerializedName("Id") val id: String, @SerializedName("Name") val name: String)

data class AuthResponse(@SerializedName("User") val user: AuthUser, @SerializedName("AccessToken") val accessToken: String)

data class FavoriteToggleRequest(val userId: String, val itemId: String, val isFavorite: Boolean)

/**
 * success stays false when the key is missing.
 */
data class FavoriteToggleResponse(val success: Boolean = false)
