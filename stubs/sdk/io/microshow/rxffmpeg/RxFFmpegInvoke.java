// Stand-in for RxFFmpeg's RxFFmpegInvoke: ffmpeg is a native video engine, not rebuilt. A command's output
// file is written as a copy of its input (-i), so what follows the compression finds a file to work on.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private volatile boolean cancelled;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            cancelled = false;
            long start = System.currentTimeMillis();
            String input = null;
            for (int i = 0; i + 1 < command.length; i++) {
                if ("-i".equals(command[i])) input = command[i + 1];
            }
            String output = command.length > 0 ? command[command.length - 1] : null;
            if (input == null || output == null || !new File(input).isFile()) {
                emitter.onError(new IOException("ffmpeg: no input file"));
                return;
            }
            // Progress comes only at 0 and at 100 here, not during a run as real ffmpeg reports
            // it.
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING, 0, 0));
            if (!new File(input).getCanonicalPath().equals(new File(output).getCanonicalPath())) {
                Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            if (cancelled) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
            } else {
                long time = System.currentTimeMillis() - start;
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING, 100, time));
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, time));
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    /**
     * This only sets a flag that is read after the copy ends, so a running copy is not stopped;
     * the library's exit stops the running ffmpeg command.
     */
    public void exit() {
        cancelled = true;
    }
}
