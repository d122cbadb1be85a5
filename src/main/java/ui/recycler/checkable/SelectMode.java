package ui.recycler.checkable;

/**
 * LONG_CLICK_MULTI starts the adapter in DONE; the other modes start in DOING.
 */
public enum SelectMode {
    FIXED_MULTI,     //固定多选
    LONG_CLICK_MULTI,//长按进入多选
    SINGLE           //单选
}
