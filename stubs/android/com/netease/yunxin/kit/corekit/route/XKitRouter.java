// Stand-in for the NetEase kit router (com.netease.yunxin.kit.corekit.route.XKitRouter): a page registered for a key is started with the params as extras.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class XKitRouter {
    private static final Map<String, Class<? extends Activity>> pages = new ConcurrentHashMap<>();

    private XKitRouter() {}

    public static void registerRouter(String key, Class<? extends Activity> page) { pages.put(key, page); }

    public static Navigator withKey(String key) { return new Navigator(key); }

    public static final class Navigator {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        private Navigator(String key) { this.key = key; }

        public Navigator withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public Navigator withContext(Context context) {
            this.context = context;
            return this;
        }

        /** False when no page is registered for the key or there is no context. */
        public boolean navigate() {
            Class<? extends Activity> page = pages.get(key);
            if (page == null || context == null) {
                Log.w("XKitRouter", "cannot open " + key + (page == null ? ": no page registered" : ": no context"));
                return false;
            }
            Intent intent = new Intent(context, page);
            Bundle extras = new Bundle();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                Object v = p.getValue();
                if (v instanceof String) extras.putString(p.getKey(), (String) v);
                else if (v instanceof Parcelable) extras.putParcelable(p.getKey(), (Parcelable) v);
                else if (v instanceof Serializable || v == null) extras.putSerializable(p.getKey(), (Serializable) v);
                else throw new IllegalArgumentException("param " + p.getKey() + " can't be an extra");
            }
            intent.putExtras(extras);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }
}
