/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry): written from
 * the app's callers. Asks Android for the permissions through a headless support Fragment and emits one
 * combined boolean: true only when every permission is granted. */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        Context context = activity != null ? activity : fragment.getContext();
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) return Observable.just(true);

        FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RequestFragment requestFragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (requestFragment == null) {
            requestFragment = new RequestFragment();
            fm.beginTransaction().add(requestFragment, TAG).commitNowAllowingStateLoss();
        }
        requestFragment.result = PublishSubject.create();
        // The permission request goes out here, when request is called, even if nothing ever
        // subscribes; RxPermissions itself waits until the returned Observable is subscribed
        // before asking Android.
        requestFragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
        return requestFragment.result;
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        PublishSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || result == null) return;
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            result.onNext(granted);
            result.onComplete();
        }
    }
}
