/*
 * Adds an isReady query to stream.ElementConsumer.
 */
package queue;

/**
 * 准备队列
 */
public interface ReadyQueue<T> extends stream.ElementConsumer<T> {
    boolean isReady ();
}
