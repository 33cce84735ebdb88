// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.constant.RefreshState (not served by any
// registry here): what the layout is doing now, as SmartRefreshLayout.getState reports it.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
