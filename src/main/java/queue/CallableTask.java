package queue;

import java.util.concurrent.Callable;

/**
 * 可调用任务
 * 返回结果,不声明受检异常
 *
 * @param <T> 返回结果类型
 */
public interface CallableTask<T> extends Callable<T> {
    @Override
    T call ();
}
