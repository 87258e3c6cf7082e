/*
 * Keeps settings and the sign-in in the private SharedPreferences file "user", reading each value
 * afresh on every access and writing with apply. miniFlag works differently: its StateFlow is
 * seeded once at construction and then changed only through setMiniFlag. An edit made directly to
 * the file afterwards is therefore not reflected.
 */
package settings

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The stored settings and sign-in. */
class UserPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val _miniFlag = MutableStateFlow(prefs.getBoolean("miniFlag", false))
    val miniFlag: StateFlow<Boolean> = _miniFlag

    /**
     * Empty until a sign-in stores an address; the default keeps getString non-null.
     */
    var serverAddress: String
        get() = prefs.getString("server", "")!!
        set(value) = prefs.edit().putString("server", value).apply()

    /** The favourites backend; the server address unless set. */
    val backendAddress: String get() = prefs.getString("backend", null) ?: serverAddress

    val token: String? get() = prefs.getString("token", null)
    val userName: String? get() = prefs.getString("userName", null)
    val signInTime: Long get() = prefs.getLong("signInTime", 0)

    fun getUserId(): String? = prefs.getString("userId", null)

    /**
     * All four keys go in one edit; signInTime is wall-clock milliseconds.
     */
    fun signIn(userId: String, userName: String, token: String) {
        prefs.edit().putString("userId", userId).putString("userName", userName).putString("token", token)
            .putLong("signInTime", System.currentTimeMillis()).apply()
    }

    /**
     * signInTime and server are left in place; getUserId returns null afterwards.
     */
    fun signOut() {
        prefs.edit().remove("userId").remove("userName").remove("token").apply()
    }

    fun setMiniFlag(on: Boolean) {
        prefs.edit().putBoolean("miniFlag", on).apply()
        _miniFlag.value = on
    }
}
