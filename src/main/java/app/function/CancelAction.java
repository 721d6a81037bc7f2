package app.function;

/**
 * 取消事件Action
 */
public interface CancelAction {

   /**
    * 取消
    * @throws Exception 执行异常
    */
   void cancel() throws Exception;

}
