package queue;

/**
 * 关联订阅队列
 *
 * @param <T> 队列中元素类型
 */
public interface FusionSubscriptionQueue<T> extends FusionQueue<T>, subscription.SubscriptionHandle {
}
