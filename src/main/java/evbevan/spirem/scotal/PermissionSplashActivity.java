/*
 * Runs a splash screen that, once its layout is shown, checks whether notifications are allowed
 * before moving on. If notifications are enabled or the runtime permission is already granted, it
 * resets SettingsStore, starts IC and finishes. Otherwise it requests the permission with code 98,
 * and any result for that code leads to the same launch. A relaunch into an already running task
 * closes the screen at once, and pending handler work is dropped in onDestroy.
 */
package evbevan.spirem.scotal;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talent.billiards.balls.merge.R;

import activity.PermissionRequester;
import base.BaseActivity;
import app.text.StringDecoder;
import content.Permissions;
import app.settings.SettingsStore;

public class PermissionSplashActivity extends BaseActivity {
    /**
     * The request code that onRequestPermissionsResult matches.
     */
    public final int REQUEST_CODE_NOTIFICATIONS = 98;
    /**
     * Gate that launchMain checks; it is set true on the direct path and on the permission-result
     * path.
     */
    public boolean permissionGranted = false;
    public Handler handler = new Handler();

    public static String appendSuffix(String key) {
        return key + StringDecoder.decode("", "");
    }

    public static void runPermissionCheck(PermissionSplashActivity activity, String tag, int code, String key) {
        activity.checkNotificationPermission(tag, code, key);
    }

    /**
     * Does nothing until permissionGranted is set; tag is not read.
     */
    public final void launchMain(String tag, String key) {
        if (!this.permissionGranted) {
            return;
        }
        SettingsStore.getInstance().reset();
        PermissionSplashActivity.appendSuffix(key);
        IC.launch(this);
        this.finish();
    }

    public final void checkNotificationPermission(String tag, int code, String key) {
        boolean notificationsEnabled = ((NotificationManager) this.getSystemService(StringDecoder.decode("", "")))
                .areNotificationsEnabled();
        // Either an enabled notification setting or a granted runtime permission takes the direct
        // path without a prompt.
        if (notificationsEnabled || Permissions.check(this, StringDecoder.decode("",
                "")) == PackageManager.PERMISSION_GRANTED) {
            this.permissionGranted = true;
            this.launchMain(StringDecoder.decode("",
                    ""), StringDecoder.decode("", ""));
        } else {
            // The system prompt's answer comes back through onRequestPermissionsResult with code
            // 98.
            PermissionRequester.requestPermissions(this, new String[] { StringDecoder
                    .decode("", "") }, REQUEST_CODE_NOTIFICATIONS);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A repeated launch into an already running task just closes this screen
        if (!this.isTaskRoot() && this.getIntent() != null) {
            String action = this.getIntent().getAction();
            if (this.getIntent().hasCategory(StringDecoder.decode("",
                    "")) && StringDecoder.decode("",
                    "").equals(action)) {
                this.finish();
                return;
            }
        }

        // This flag marks an existing task brought forward, so this screen closes instead of
        // running the check a second time.
        if (this.getIntent() != null && (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            this.finish();
            return;
        }

        this.setContentView(R.layout.iBaETt4l2b);
        // Fades in with no exit animation for the screen being left.
        this.overridePendingTransition(android.R.anim.fade_in, 0);
        // Posting delays the check until after onCreate returns, so the prompt or launch happens
        // after the layout is set.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                String input = StringDecoder
                        .decode(
                                "",
                                "");
                int num = 15711;
                String intro = StringDecoder.decode(
                        "",
                        "");
                runPermissionCheck(PermissionSplashActivity.this, input, num,
                        intro);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the posted check if the screen is destroyed before it runs.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_NOTIFICATIONS) {
            // grantResults is not read, so a denial also sets the flag and goes on to the main
            // screen.
            this.permissionGranted = true;
            this.launchMain(StringDecoder.decode("",
                    ""), StringDecoder.decode("", ""));
        }
    }
}
