package app.function;

/**
 * 类似Java8的Consumer，支持抛异常
 */
public interface ThrowingConsumer<T> {

   /**
    * 处理
    * @param t 数据
    * @throws Exception 执行异常
    */
   void accept(T t) throws Exception;

}
