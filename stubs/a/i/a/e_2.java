// Stand-in for a runtime-permission helper library (not served by any registry): asks for permissions and reports whether all were granted.
package a.i.a;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class e_2 {
    /** Receives true when every requested permission is granted. */
    public interface Callback {
        void a(Boolean granted);
    }

    private static final String TAG = "a.i.a.e_2.request";
    private final FragmentActivity activity;
    private String[] permissions = new String[0];

    public e_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public e_2 b(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Calls back at once when all are granted, otherwise after the system dialog answers. */
    public void i(Callback callback) {
        boolean all = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                all = false;
            }
        }
        if (all) {
            callback.a(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    /** Headless fragment that makes the request and receives the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Callback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated after a configuration change: the caller is gone, so just leave.
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            boolean all = results.length > 0;
            for (int r : results) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                }
            }
            Callback cb = callback;
            callback = null;
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb != null) {
                cb.a(all);
            }
        }
    }
}
