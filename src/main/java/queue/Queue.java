package queue;

/**
 * 队列
 *
 * @param <T> 队列中元素类型
 */
public interface Queue<T> {
    boolean offer (T value);
    T poll () throws Exception;

    /**
     * 清空队列
     */
    void clear ();

    /**
     * 队列是否为空
     *
     * @return 空为true,非空为false
     */
    boolean isEmpty ();
}
