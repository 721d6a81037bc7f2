package app.util3

import channel.Channel
import channel.ChannelFactory
import queued.QueuedChannel
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

// The fields hold either the channel map and queue (no-arg constructor)
// or the authority and directory (three-argument constructor).
class ChannelRegistry : ChannelFactory {
    constructor() {
        this.persistent = false
        channels = HashMap<String, QueuedChannel>()
        queue = LinkedBlockingQueue<Any>()
    }

    constructor(persistent: Boolean, authority: String?, directory: String) {
        this.persistent = persistent
        // A null authority fails at construction rather than later.
        if (authority == null) throw IllegalStateException("Authority cannot be null")
        this.channels = authority
        queue = directory
    }

    var persistent: Boolean

    //    不同的通道，通过 key 取用其中的 channel ；
    var channels: Serializable

    var queue: Serializable

//    获得对应的通道；
    @Synchronized
    override fun getChannel(s: String): Channel {
        @Suppress("UNCHECKED_CAST")
        val channelMap = channels as MutableMap<String, QueuedChannel>
        var channel = channelMap[s]

        if (channel == null) {
            @Suppress("UNCHECKED_CAST")
            channel = QueuedChannel(
                s,
                queue as LinkedBlockingQueue<Any>,
                persistent
            )
            channelMap[s] = channel
        }

        return channel
    }
}
