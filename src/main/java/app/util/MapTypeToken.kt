package app.util

import com.google.gson.reflect.TypeToken

/**
 * 给 Gson 用的 Map<String, Any> TypeToken
 */
class MapTypeToken : TypeToken<Map<String, Any>>()
