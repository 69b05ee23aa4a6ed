/*
 * Stand-in for the repackaged, name-shortened copy of the EasyPermissions library the code was
 * built against (the served pub.devrel:easypermissions has other member names): only the two
 * callback types LoginActivity implements. a/b of PermissionCallbacks are "granted"/"denied";
 * a_2 is the rationale callback.
 */
package com.norvivik.easypermissions;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.util.List;

public final class EasyPermissions {
    private EasyPermissions() {
    }

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void a(int requestCode, @NonNull List<String> perms);

        void b(int requestCode, @NonNull List<String> perms);
    }

    public interface a_2 {
        void a(int requestCode);
    }
}
