/*
 * Stand-in for the chenenyu Router library (no registry serves it). Paths resolve through the route
 * tables that the modules generated (com.chenenyu.router.apt.*RouteTable), registered once at start by
 * initialize. An unknown path gives a null Intent from getIntent and does nothing on go.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.chenenyu.router.template.RouteTable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class Router {
    private static final String TAG = "Router";
    private static final Map<String, Class<?>> routes = new HashMap<>();

    private Router() {
    }

    public static synchronized void initialize(RouteTable... tables) {
        for (RouteTable table : tables) {
            table.handle(routes);
        }
    }

    public static IRouter build(String path) {
        return new Request(path);
    }

    /**
     * Lookup here is an exact string match on the whole path, with no interceptors, no query
     * parsing and no route callback on a miss, all of which the library applies.
     */
    static synchronized Class<?> find(String path) {
        return routes.get(path);
    }

    private static final class Request implements IRouter {
        private final String path;
        private final Bundle extras = new Bundle();
        private int flags;
        private int requestCode = -1;

        Request(String path) {
            this.path = path;
        }

        @Override
        public IRouter with(String key, Object value) {
            if (value == null) {
                extras.putString(key, null);
            } else if (value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Integer) {
                extras.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                extras.putLong(key, (Long) value);
            } else if (value instanceof Bundle) {
                extras.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                extras.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(key, (Serializable) value);
            } else {
                extras.putString(key, value.toString());
            }
            return this;
        }

        @Override
        public IRouter with(Bundle bundle) {
            if (bundle != null) {
                extras.putAll(bundle);
            }
            return this;
        }

        @Override
        public IRouter addFlags(int flags) {
            this.flags |= flags;
            return this;
        }

        @Override
        public IRouter requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @Override
        public Intent getIntent(Context context) {
            Class<?> target = find(path);
            if (target == null) {
                Log.w(TAG, "No route for " + path);
                return null;
            }
            Intent intent = new Intent(context, target);
            intent.putExtras(extras);
            intent.addFlags(flags);
            return intent;
        }

        @Override
        public void go(Context context) {
            Intent intent = getIntent(context);
            if (intent == null) {
                return;
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (requestCode >= 0) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        @Override
        public void go(Fragment fragment) {
            Intent intent = getIntent(fragment.getActivity());
            if (intent == null) {
                return;
            }
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        }
    }
}
