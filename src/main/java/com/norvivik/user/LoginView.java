/*
 * Host callbacks for login; LoginPresenter calls onAuthChanged after each auth change.
 */
package com.norvivik.user;

public interface LoginView {

    /**
     * 登录状态改变
     */
    void onAuthChanged();

    /**
     * 退出登录界面
     */
    void onExit(int code);

}
