/*
 * Runs after Dexter has checked a set of permissions and flips Wi-Fi. If WifiManager reports Wi-Fi
 * off, it asks the activity's systemToggles to enable it and marks the Wi-Fi tile selected;
 * otherwise it disables Wi-Fi and marks the tile unselected. The rationale callback does nothing.
 */
package app.launcher.callbacks;

import android.annotation.SuppressLint;
import android.fox.ioslauncher.activity.MainActivity;
import android.net.wifi.WifiManager;

import com.ioslauncher.controlcenter.lockscreen.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import android.fox.ioslauncher.utils.MyApplication;

public class WifiPermissionListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public WifiPermissionListener(MainActivity mainActivity){
        this.activity = mainActivity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onPermissionsChecked( MultiplePermissionsReport report) {
        // The current state is read through MyApplication's static context, so that must be set
        // before this runs; the tile background shows the requested state, not a confirmed one.
        if (!((WifiManager) MyApplication.context.getApplicationContext().getSystemService("wifi")).isWifiEnabled()) {
            this.activity.systemToggles.setWifiEnabled(true);
            this.activity.wifiLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.layout_widget_selected_bg));
            return;
        }
        this.activity.systemToggles.setWifiEnabled(false);
        this.activity.wifiLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.layout_widget_unselected_bg));
    }

    @Override
    public void onPermissionRationaleShouldBeShown( List<PermissionRequest> list,  PermissionToken permissionToken) {
    }


}
