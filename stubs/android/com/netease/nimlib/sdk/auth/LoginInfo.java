// Stand-in for the NetEase IM SDK's login account (com.netease.nimlib.sdk.auth.LoginInfo).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() { return account; }

    public String getToken() { return token; }

    public static class LoginInfoBuilder {
        private final String account;
        private final String token;

        private LoginInfoBuilder(String account, String token) {
            this.account = account;
            this.token = token;
        }

        /** An account whose token is handed out by the app's server on each login. */
        public static LoginInfoBuilder loginInfoDynamic(String account, String token) {
            return new LoginInfoBuilder(account, token);
        }

        /**
         * This gives the same result as the two-argument constructor; the SDK's dynamic builder
         * also marks the token as dynamic.
         */
        public LoginInfo build() { return new LoginInfo(account, token); }
    }
}
