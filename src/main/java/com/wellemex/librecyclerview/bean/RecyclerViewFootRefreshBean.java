/*
 * Observable status holder; setStatus notifies BR.status so bound views refresh, while writing the
 * public field directly notifies nothing.
 */
package com.wellemex.librecyclerview.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.wellemex.librecyclerview.BR;

/***
 *
 * 底部刷新状态: 0 加载中, 1 空, 2 错误, 4 内容
 */
public class RecyclerViewFootRefreshBean extends BaseObservable {
    @Bindable
    public int status;

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }
}
