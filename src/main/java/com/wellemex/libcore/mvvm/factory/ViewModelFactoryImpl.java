/*
 * Reflection-based factory that reads @CreateViewModel from a view class and builds that view
 * model through its no-argument constructor. The static method gives null when the annotation is
 * absent, so callers must expect no factory.
 */
package com.wellemex.libcore.mvvm.factory;

import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 根据 view 类上的 @CreateViewModel 注解反射创建 view model
 */
public class ViewModelFactoryImpl<VM extends BaseViewModel> implements ViewModelFactory<VM> {

    private final Class<VM> mViewModelClass;

    private ViewModelFactoryImpl(Class<VM> viewModelClass) {
        this.mViewModelClass = viewModelClass;
    }

    /**
     * 没有注解时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> ViewModelFactoryImpl<VM> createViewModelFactory(Class<?> viewClazz) {
        // CreateViewModel is not marked @Inherited, so a subclass of an annotated view gets null
        // here unless it carries the annotation itself.
        CreateViewModel annotation = viewClazz.getAnnotation(CreateViewModel.class);
        if (annotation == null) {
            return null;
        }
        return new ViewModelFactoryImpl<>((Class<VM>) annotation.value());
    }

    @Override
    public VM createViewModel() {
        try {
            // newInstance needs an accessible no-argument constructor; without one the failure is
            // rethrown unchecked and names the class.
            return mViewModelClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("ViewModel create failed: " + mViewModelClass.getName(), e);
        }
    }
}
