/*
 * Declares an AndroidViewModel with no members beyond the Application it receives.
 */
package com.calriria.doctor.ui.book.list

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel

@StabilityInferred(parameters = 0)
class MyViewModel(application: Application) : AndroidViewModel(application)
