// Stand-in for RxPermissions (not served): answers permission requests on subscription, without asking the
// user. A permission is granted when the app's manifest declares it and the context holds it
// (ContextCompat.checkSelfPermission; under Robolectric the test grants it), denied otherwise.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {
    private final Callable<Activity> activity;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = () -> activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment::getActivity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /** Emits true when every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** Emits one Permission per requested permission, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            Activity a = activity.call();
            List<Permission> answers = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = declared(a, name) && ContextCompat.checkSelfPermission(a, name) == PackageManager.PERMISSION_GRANTED;
                answers.add(new Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(a, name)));
                if (logging) {
                    Log.d("RxPermissions", name + (granted ? " granted" : " denied"));
                }
            }
            return Observable.fromIterable(answers);
        });
    }

    /** Emits one Permission for all the requested permissions together: granted when each is. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(each -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true, rationale = false;
            for (Permission p : each) {
                names.append(names.length() == 0 ? "" : ", ").append(p.name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(names.toString(), granted, rationale);
        }).toObservable();
    }

    private static boolean declared(Activity a, String name) throws PackageManager.NameNotFoundException {
        PackageInfo info = a.getPackageManager().getPackageInfo(a.getPackageName(), PackageManager.GET_PERMISSIONS);
        return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(name);
    }
}
