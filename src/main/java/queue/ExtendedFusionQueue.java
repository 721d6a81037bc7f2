package queue;

/**
 * 属性扩展融合队列
 *
 * @param <T> 队列内元素类型
 */
public interface ExtendedFusionQueue<T> extends FusionQueue<T>, resource.Releasable {
}
