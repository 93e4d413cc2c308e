package com.wellemex.libcore.mvvm;

/**
 * activity 生命周期标记接口
 */
public interface ActivityLiftCycle {
}
