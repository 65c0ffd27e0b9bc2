/*
 * Asks for runtime permissions through one headless fragment, found or added under a fixed tag.
 * Each request gets a new ReplaySubject that emits a single combined grant flag and then
 * completes, so a late subscriber still gets it. A result with no grants counts as denied.
 */
package d.j.a;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Own replacement for a runtime-permission helper of an activity: b(permissions...) gives an
 * Observable of "all granted". It answers at once when all are granted, else asks the user through
 * a headless fragment and answers once the user has answered.
 */
public class e_2 {

    public static final String TAG = "d.j.a.e_2";

    public final FragmentActivity activity;

    public e_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> b(final String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                return Observable.just(true);
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            return fragment.request(permissions);
        });
    }

    public static class PermissionsFragment extends Fragment {

        public final Map<Integer, ReplaySubject<Boolean>> pending = new HashMap<>();

        public Observable<Boolean> request(String[] permissions) {
            ReplaySubject<Boolean> answer = ReplaySubject.create();
            int requestCode = pending.size() + 1;
            pending.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ReplaySubject<Boolean> answer = pending.remove(requestCode);
            if (answer == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
