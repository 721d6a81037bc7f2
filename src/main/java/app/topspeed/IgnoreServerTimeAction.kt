package app.topspeed

import com.calriria.doctor.data.ServerTime

// The fetched server time is not used.
val ignoreServerTimeAction: (serverTimeEntity: ServerTime) -> Unit = {}
