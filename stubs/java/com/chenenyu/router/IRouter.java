/*
 * Stand-in for the chenenyu Router library: one routing request, built with with/addFlags/requestCode
 * and ended with go or getIntent.
 */
package com.chenenyu.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public interface IRouter {
    IRouter with(String key, Object value);

    IRouter with(Bundle extras);

    IRouter addFlags(int flags);

    IRouter requestCode(int requestCode);

    /** The Intent for the route, or null when no table holds the path. */
    Intent getIntent(Context context);

    void go(Context context);

    void go(Fragment fragment);
}
