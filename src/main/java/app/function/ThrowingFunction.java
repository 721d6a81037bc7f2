package app.function;

/**
 * 类似Java8的Function，支持抛异常
 * @param <T> 入参
 * @param <R> 结果
 */
public interface ThrowingFunction<T, R> {

   /**
    * 执行
    * @param t 数据
    * @return 处理结果
    * @throws Exception 执行异常
    */
   R apply(T t) throws Exception;
}
