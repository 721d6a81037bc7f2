package queue;

/**
 * 融合队列
 *
 * @param <T> 使用队列中的元素类型
 */
public interface FusionQueue<T> extends Queue<T> {
    int requestFusion (int mode);
}
