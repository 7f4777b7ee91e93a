// A stand-in for the XXPermissions runtime-permission library (not served), over the platform's
// permission APIs: it checks permissions with ContextCompat, and requests the missing ones through
// the activity's own permission request, run by a headless fragment, then tells the callback which
// were granted and which denied. Permissions already held are reported granted without a prompt.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    /**
     * Requests every permission named on this builder so far.
     */
    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        if (isGranted(activity, requested.toArray(new String[0]))) {
            callback.onGranted(requested, true);
            return;
        }
        PermissionFragment.start((FragmentActivity) activity, requested, callback);
    }

    /**
     * Runs one request and removes itself when the answer is in. The callback is not kept over a
     * recreation of the activity, so a fragment restored without one just leaves.
     */
    public static final class PermissionFragment extends Fragment {

        private List<String> permissions;
        private OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        static void start(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            // A request may come after the activity saved its state; the fragment holds nothing
            // worth saving, so losing it then is fine.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            launcher.launch(permissions.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> result) {
            Activity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (Boolean.TRUE.equals(result.get(permission)) || isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // After a denial the platform asks for a rationale, unless the user chose not
                    // to be asked again.
                    never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
            }
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
            remove();
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
