package queue;

/**
 * 可操作队列
 * 取出元素时不声明受检异常
 *
 * @param <T> 队列元素类型
 */
public interface PollableQueue<T> extends Queue<T> {
    @Override
    T poll ();
}
