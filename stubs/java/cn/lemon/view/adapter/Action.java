// Working replacement for cn.lemon RefreshRecyclerView (not served): an action the list runs (refresh, retry).
package cn.lemon.view.adapter;

public interface Action {
    void onAction();
}
