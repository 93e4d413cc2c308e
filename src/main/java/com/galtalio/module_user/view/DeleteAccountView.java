/*
 * Result callbacks a screen implements: untyped values through returnVCode and returnLogoff, and a
 * token string through returnLogin.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface DeleteAccountView extends BaseMVVMView {
    void returnVCode(Object value);

    void returnLogoff(Object value);

    void returnLogin(String token);
}
