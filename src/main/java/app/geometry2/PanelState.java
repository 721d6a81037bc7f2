package app.geometry2;

/**
 * 面板状态
 * */
public enum PanelState {
    /** 打开状态 */
    Open,
    /** 关闭状态 */
    Close,
    /** 打开中 */
    Opening,
    /** 关闭中 */
    Closing;
}
