/*
 * Wraps a list of login methods, each with an enable flag and an int type, and answers whether
 * each method should show. Each isShow method returns true when data is null or empty; otherwise
 * it returns true only when some enabled entry has its type: 0 for email, 1 for Google, 2 for
 * Facebook, 4 for guest.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class LoginMethodListEntity extends InternalResponseEntity {
    public List<Data> data;

    public static class Data {
        public boolean enable;
        public int type;
    }

    public boolean isShowEmail() {
        if (data == null || data.size() == 0) {
            return true;
        }
        // Example: for data [{enable:false,type:1},{enable:true,type:2}], isShowGoogle returns
        // false and isShowFacebook returns true.
        for (Data i : data) {
            if (i.enable && i.type == 0) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowGoogle() {
        if (data == null || data.size() == 0) {
            return true;
        }
        for (Data i : data) {
            if (i.enable && i.type == 1) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowFacebook() {
        if (data == null || data.size() == 0) {
            return true;
        }
        for (Data i : data) {
            if (i.enable && i.type == 2) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowGuest() {
        if (data == null || data.size() == 0) {
            return true;
        }
        for (Data i : data) {
            if (i.enable && i.type == 4) {
                return true;
            }
        }
        return false;
    }
}
