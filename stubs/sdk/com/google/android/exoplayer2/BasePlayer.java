// Stand-in for ExoPlayer 2.11's BasePlayer: its listener holder and the invocation handed to each listener.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
    public interface ListenerInvocation {
        void invokeListener(Player.EventListener listener);
    }

    public static final class ListenerHolder {
        public final Player.EventListener listener;
        private boolean released;

        public ListenerHolder(Player.EventListener listener) {
            this.listener = listener;
        }

        public void release() {
            released = true;
        }

        public void invoke(ListenerInvocation listenerInvocation) {
            if (!released) listenerInvocation.invokeListener(listener);
        }
    }
}
