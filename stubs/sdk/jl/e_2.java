// Stand-in for AlbumCameraRecorder's global spec (obfuscated as jl.e_2): n = the result callback, if one is set.
package jl;

public final class e_2 {
    public static ResultCallback n;

    public interface ResultCallback {
        /** onResult */
        void d();

        /** onResultFinish */
        void b();
    }
}
