package com.zenvatro.lib_juhe_ad;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Lifecycle hooks of the splash screen that AdShowUtils follows (add it as an observer of the
 * splash's lifecycle).
 */
public interface ISplashLifecycleImpl extends DefaultLifecycleObserver {
}
