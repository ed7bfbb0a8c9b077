/*
 * Maps each sign-in provider to a fixed string code. The code is set once per constant and read
 * through getLoginType.
 */
package com.selmevel.android.utils.firebase.login;

/**
 * The provider a Firebase sign-in came from; getLoginType() is the login-method type the server
 * knows it by (1 Google, 2 Facebook).
 */
public enum FirebaseLoginType {
    GOOGLE("1"),
    FACEBOOK("2");

    private final String loginType;

    FirebaseLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }
}
