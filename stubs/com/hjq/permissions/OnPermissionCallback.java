// A stand-in for XXPermissions' callback (the library is not served); see XXPermissions.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Told the permissions that were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Told the permissions that were denied; never is true when the user blocked further prompts. */
    default void onDenied(List<String> permissions, boolean never) {}
}
