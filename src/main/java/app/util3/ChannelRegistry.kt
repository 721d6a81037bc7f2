/*
 * Hands out named QueuedChannel objects, creating each one on first request and caching it by
 * name, so later requests for the same name return the same object. All channels share the
 * registry's single queue and get the persistent flag as it stands when they are created.
 */
package app.util3

import channel.Channel
import channel.ChannelFactory
import queued.QueuedChannel
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

// Both constructors make the channel map and queue; the three-argument one also keeps the
// authority and directory.
class ChannelRegistry : ChannelFactory {
    constructor() {
        this.persistent = false
        channels = HashMap<String, QueuedChannel>()
        queue = LinkedBlockingQueue<Any>()
    }

    constructor(persistent: Boolean, authority: String?, directory: String) : this() {
        this.persistent = persistent
        // A null authority fails construction, so an object built with three arguments always has
        // a non-null authority.
        if (authority == null) throw IllegalStateException("Authority cannot be null")
        this.authority = authority
        this.directory = directory
    }

    /**
     * Read only when a channel is created, so changing it later affects only channels made
     * afterwards.
     */
    var persistent: Boolean

    //    不同的通道，通过 key 取用其中的 channel ；
    var channels: Serializable

    /**
     * Declared as Serializable, but both constructors set it to a LinkedBlockingQueue, which
     * getChannel casts back and shares with every channel.
     */
    var queue: Serializable

    var authority: String? = null

    var directory: String? = null

//    获得对应的通道；
    @Synchronized
    override fun getChannel(s: String): Channel {
        @Suppress("UNCHECKED_CAST")
        val channelMap = channels as MutableMap<String, QueuedChannel>
        var channel = channelMap[s]

        // Synchronization makes this check and insert atomic, so two threads asking for a new name
        // cannot each create their own channel.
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
