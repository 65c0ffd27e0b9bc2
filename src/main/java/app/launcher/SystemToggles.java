/*
 * Switches Wi-Fi, Bluetooth and the flashlight through the static context, which must be set
 * before any call. From Q, Wi-Fi opens the system connectivity panel instead of switching
 * directly. From M, the torch is driven through CameraManager on the first camera id. Older
 * versions keep an open Camera in the camera field between turnOnTorch and turnOffTorch.
 */
package app.launcher;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

public class SystemToggles {

    public Camera camera;
    public static Context context;
    public static SystemToggles instance;

    public void setWifiEnabled(boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q the enable argument is not used; the user switches Wi-Fi in the panel.
            Intent panelIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            context.startActivity(panelIntent);
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(enable);
        }

    }

    public void setBluetoothEnabled(boolean enabled) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Only a change of state calls enable or disable; asking to enable while Bluetooth is
        // already on does nothing.
        boolean isEnabled = bluetoothAdapter.isEnabled();
        if (enabled && !isEnabled) {
            bluetoothAdapter.enable();
        } else if (!enabled && isEnabled) {
            bluetoothAdapter.disable();
        }
    }

    public void turnOffTorch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                if (camManager != null) {
                    // Takes the first id in the list, e.g. "0" from ["0", "1"].
                    String cameraId = camManager.getCameraIdList()[0];
                    camManager.setTorchMode(cameraId, false);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            // The camera that turnOnTorch holds is the one to switch off and release.
            if (camera == null) camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.stopPreview();
            camera.release();
            // Cleared so the next turnOnTorch opens the camera again.
            camera = null;
        }
    }

    public void turnOnTorch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CameraManager camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String cameraId;
            try {
                // Uses the same first camera id as turnOffTorch, so both calls address the same
                // flash.
                cameraId = camManager.getCameraIdList()[0];

                camManager.setTorchMode(cameraId, true);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            // Older APIs need an open camera with preview running for torch mode to light. The
            // camera is kept in the field until turnOffTorch releases it.
            if (camera == null) camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            camera.startPreview();
        }
    }
}
