/*
 * Hosts the game screen and layers network monitoring, dialogs and a floating overlay on top of
 * it. onCreate shows an offline dialog when there is no network and registers a default-network
 * callback that hides or reshows that dialog. It also starts the analytics holder, subscribes to
 * message-bus events that open dialogs or spawn floating items, and attaches the overlay with a
 * callback that forwards its values to the JavaScript bridge. GL touches reach the overlay through
 * onTouch, the back key closes an open overlay before leaving, and onDestroy unregisters the
 * network callback.
 */
package evbevan.spirem.scotal;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talent.billiards.balls.merge.R;

import app.analytics.SdkHolder;
import app.base.BaseGameActivity;
import melriNo.JsBridge;
import app.bus.MessageBus;
import app.config.AdListener;
import app.config.ConfigEntry;
import app.config.OverlayCallback;
import app.config.OverlayManager;
import app.dialog.CountdownDialogFragment;
import app.dialog.InputDialogFragment;
import app.dialog.MessageDialogFragment;
import app.model.SpawnEvent;
import app.prefs.Prefs;
import app.resources.BitmapLoader;
import app.resources.DeviceInfo;
import app.settings.ThemeResources;
import app.text.StringDecoder;
import util.Numbers;
import util.StorageUtils;

import java.util.Random;

public class IC extends BaseGameActivity {

    /**
     * Created lazily and reused by both onCreate and the network callback, so repeated losses show
     * the same dialog instance.
     */
    public MessageDialogFragment offlineDialog;
    public Handler handler = new Handler();
    public ConnectivityManager connectivityManager;

    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Nothing is dismissed if no offline dialog was ever created.
            if (offlineDialog != null) {
                offlineDialog.dismiss();
            }
        }

        @Override
        public void onLost(Network network) {
            if (offlineDialog == null) {
                offlineDialog = new MessageDialogFragment();
            }
            offlineDialog.show(IC.this);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        }
    };

    public static void launch(Context context) {
        Intent intent = new Intent(context, IC.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A new countdown dialog is built with the event's code each time, so repeated events open
     * repeated dialogs.
     */
    public final void onCountdownDialogEvent(Integer code) {
        new CountdownDialogFragment().setCode(code).show(this);
    }

    /**
     * A fresh input dialog is shown for every event received.
     */
    public final void onInputDialogEvent(Boolean open) {
        new InputDialogFragment().show(this);
    }

    // Touches in the top 100dp strip are not forwarded to the overlay
    public final void onTouch(MotionEvent event) {
        // Null events are dropped; the 100dp threshold is converted to pixels for this device, so
        // the strip has the same physical height at any screen density.
        if (event != null && !(event.getY() < StorageUtils.dpToPx(this, 100.0F))) {
            OverlayManager.getInstance().onTouchEvent(event);
        }
    }

    public final void spawnFloatingItem(SpawnEvent event) {
        // interval is 0 to 499, so value ranges from 15.00 to 19.99; for example, 250 gives 17.5,
        // a size of 35 and a radius of 17.5, because value * 0.5 * 2 equals value.
        int interval = new Random().nextInt(500);
        // The event's value string is parsed as the item's duration.
        double duration = Numbers.parse(event.getValue());
        double value = 15 + interval / 100.0;
        ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(ThemeResources.getThemeIcon());
        // Each item lives 120 * 1000 = 120000 ms, and whether it is enabled follows the stored
        // preference, which defaults to true.
        AdListener adConfig = new AdListener.Builder()
                .setLifetime(120 * 1000)
                .setDuration(duration)
                .setSize(value * 2)
                .setView(imageView)
                .setCount(10)
                .setRadius(value * 0.5D * 2)
                .setTheme(ThemeResources.getThemeIconId())
                .setEnabled(Prefs.getBoolean(R.string.pref_item_enabled, true))
                .build();
        OverlayManager.getInstance().addItem(adConfig);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open overlay and consumes the event; the activity handles it only
        // when no overlay is open.
        if (OverlayManager.getInstance().isOpen()) {
            OverlayManager.getInstance().close();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback registered below reports availability and loss, so an initial offline state
        // is shown here directly.
        if (!DeviceInfo.isNetworkAvailable(this)) {
            if (offlineDialog == null) {
                offlineDialog = new MessageDialogFragment();
            }
            offlineDialog.show(IC.this);
        }

        connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode("", ""));
        // Paired with the unregister in onDestroy; without it the callback keeps a reference to
        // this activity after it is gone.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);

        SdkHolder.getInstance().start();

        // Each subscription is keyed by a string resource and typed by the class passed with it.
        MessageBus.getInstance().with(BitmapLoader.getFormattedString(this, R.string.event_input_dialog), boolean.class)
                .observe(this, this::onInputDialogEvent);
        MessageBus.getInstance().with(BitmapLoader.getFormattedString(this, R.string.event_countdown_dialog), Integer.class)
                .observe(this, this::onCountdownDialogEvent);

        // The overlay gets the current theme, the stored token and the device id, and it starts
        // disabled.
        ConfigEntry configEntry = new ConfigEntry.Builder()
                .setTheme(ThemeResources.getThemeName())
                .setToken(Prefs.getString(R.string.pref_token, ""))
                .setDeviceId(DeviceInfo.getDeviceId(this))
                .setEnabled(false)
                .build();
        OverlayManager.getInstance().attach(this, configEntry, new OverlayCallback() {
            @Override
            public void onValue(double value) {
                // Overlay values go to the JavaScript bridge as they arrive, and onClose sends 0
                // so the page sees a reset value.
                JsBridge.dispatchDataEvent(value);
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
                JsBridge.dispatchDataEvent(0);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });

        // Registered after attach, so touches and spawned items are delivered only once the
        // overlay has been attached.
        setOnGLTouchListener(this::onTouch);
        MessageBus.getInstance().with(BitmapLoader.getFormattedString(this, R.string.event_spawn_item), SpawnEvent.class)
                .observe(this, this::spawnFloatingItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connectivityManager.unregisterNetworkCallback(networkCallback);
        // Drops any pending posts on the handler so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
