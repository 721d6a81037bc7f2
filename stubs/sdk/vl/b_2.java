// Stand-in for GSYVideoPlayer's video manager (obfuscated as vl.b_2): one player's media engine and its listener.
package vl;

public class b_2 {
    /** GSYMediaPlayerListener: the player told of pause and resume */
    public interface Listener {
        void onVideoPause();

        void onVideoResume();
    }

    private Listener listener;

    public Listener listener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
