package app.context

import android.content.Context

/** The application context (ContextHelper.getCurrentApplication). */
val appContext: Context
    get() = ContextHelper.getCurrentApplication()
